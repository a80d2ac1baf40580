/*
 * Models one task as Gson reads it from a JSON response.
 */
package ru.renrador.mytech2.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.renrador.mytech2.network.request.TaskClient

/**
 * obj is read from the JSON key "object", which Kotlin reserves as a keyword; client is nullable
 * and may be absent.
 */
data class Task(
        val id: String,
        val type: TaskType,
        val description: String,
        val created_at: String,
        @SerializedName("object")
        var obj: GetTaskObject,
        val client: TaskClient?
) : Serializable
