/*
 * A task list plus a nullable next string, the only var among these response types.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class GetTasksResponse(
    val tasks: List<Task>,
    var next: String?
) : Serializable
