/*
 * Named task object with its timezone, used by both setup and update requests.
 */
package ru.renrador.mytech2.network.request

import java.io.Serializable

data class TaskObject(
    val name: String,
    val timezone: String
) : Serializable
