/*
 * Request body that pairs a task object with the client's contact details for setup.
 */
package ru.renrador.mytech2.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SetupTaskRequest(
    @SerializedName("object") var obj: TaskObject,
    var client: TaskClient
) : Serializable
