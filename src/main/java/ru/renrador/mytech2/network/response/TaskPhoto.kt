/*
 * Holds four size variants of a task photo as java-serializable strings.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class TaskPhoto(
        val thumbnail: String,
        val small: String,
        val medium: String,
        val large: String
) : Serializable
