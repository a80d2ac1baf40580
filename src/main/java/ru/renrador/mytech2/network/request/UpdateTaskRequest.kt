/*
 * Update request body that carries only the task object, under the JSON key "object".
 */
package ru.renrador.mytech2.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class UpdateTaskRequest(
    @SerializedName("object") var obj: TaskObject
) : Serializable
