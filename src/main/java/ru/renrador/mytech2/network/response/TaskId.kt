package ru.renrador.mytech2.network.response

import java.io.Serializable

/**
 * The task part of SetupTaskResponse: only the id of the created task.
 */
data class TaskId(
    val id: String
) : Serializable
