/*
 * Wraps one TaskInfo under the task field.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class GetTaskResponse(
    val task: TaskInfo
) : Serializable
