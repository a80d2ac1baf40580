/*
 * Wraps a single enabled flag in a java-serializable data class.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class TaskVideo(
        val enabled: Boolean
) : Serializable
