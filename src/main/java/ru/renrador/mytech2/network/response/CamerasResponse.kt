/*
 * A camera list plus a flag that says whether the cameras can be edited.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class CamerasResponse(
    val can_edit_cameras: Boolean,
    val cameras: List<CamerasObj>
) : Serializable
