/*
 * A task object with a name, a nullable timezone and an integer UTC offset.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class GetTaskObject(
    val name: String,
    val timezone: String?,
    val utc_offset: Int
) : Serializable
