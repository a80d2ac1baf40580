package ru.renrador.mytech2.network.response

/**
 * Cameras is the name TaskViewModel uses for CamerasObj, the item of CamerasResponse.cameras.
 */
typealias Cameras = CamerasObj
