/*
 * Client contact details, first name, last name and phone, sent when a task is set up.
 */
package ru.renrador.mytech2.network.request

import java.io.Serializable

data class TaskClient(
    val first_name: String,
    val last_name: String,
    val phone: String
) : Serializable
