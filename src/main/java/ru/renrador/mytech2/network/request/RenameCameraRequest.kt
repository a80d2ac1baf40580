package ru.renrador.mytech2.network.request

import java.io.Serializable

/**
 * Body for renameCamera; the new name goes under the key "name", as the camera responses carry it.
 */
data class RenameCameraRequest(
    var name: String
) : Serializable
