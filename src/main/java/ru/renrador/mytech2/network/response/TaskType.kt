/*
 * Gson's SerializedName maps the values setup and maintenance to these constants, and type repeats
 * that value for use in code.
 */
package ru.renrador.mytech2.network.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class TaskType(val type: String) : Serializable {
    @SerializedName("setup") SETUP("setup"),
    @SerializedName("maintenance") MAINTENANCE("maintenance")
}
