/*
 * Holds a task's latitude and longitude as Float values read from JSON numbers.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class TaskLocation(
        val latitude: Float,
        val longitude: Float
) : Serializable
