/*
 * Models a task's details parsed from JSON; unlike Task, it has no description but adds a nullable
 * device.
 */
package ru.renrador.mytech2.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.renrador.mytech2.network.request.TaskClient

/**
 * obj maps the JSON key "object" because object is a Kotlin keyword.
 */
data class TaskInfo(
        val id: String,
        val type: TaskType,
        val created_at: String,
        @SerializedName("object")
        var obj: GetTaskObject,
        val client: TaskClient?,
        val device: Device?,
) : Serializable
