/*
 * Lists who raised a task, mapped from the JSON strings client, security and operator.
 */
package ru.renrador.mytech2.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class TaskInitiator(val initiator: String) : Serializable{
    @SerializedName("client")
    CLIENT("client"),

    @SerializedName("security")
    SECURITY("security"),

    @SerializedName("operator")
    OPERATOR("operator")
}
