/*
 * One camera entry: a string id, a display name and a problem flag.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class CamerasObj(
    val id: String,
    val name: String,
    val has_problem: Boolean
) : Serializable
