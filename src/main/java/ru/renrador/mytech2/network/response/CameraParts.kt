/*
 * A numbered camera part with an optional name and a bound flag; it is Serializable.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class CameraParts(
    val number: Int,
    val name: String?,
    val bound: Boolean
) : Serializable
