/*
 * Gson's SerializedName maps the values normal and high to these constants, and priority repeats
 * that value for use in code.
 */
package ru.renrador.mytech2.network.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class TaskPriority(val priority: String) : Serializable {
    @SerializedName("normal") NORMAL("normal"),
    @SerializedName("high") HIGH("high")
}
