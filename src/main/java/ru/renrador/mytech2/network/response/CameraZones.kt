/*
 * A numbered camera zone with an optional name and a bound flag, with the same shape as
 * CameraParts.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class CameraZones(
    val number: Int,
    val name: String?,
    val bound: Boolean
) : Serializable
