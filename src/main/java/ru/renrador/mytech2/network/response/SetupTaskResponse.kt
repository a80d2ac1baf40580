/*
 * Wraps the TaskId held under the task field.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class SetupTaskResponse(
    val task: TaskId
) : Serializable
