/*
 * Wraps a single device field, the configurator URL, from a task response.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class TaskDevice (
        val configurator_url: String
) : Serializable
