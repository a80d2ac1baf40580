/*
 * Carries a task contact's name and phone number, read from JSON.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class TaskContact(
    val name: String,
    val phone: String
) : Serializable
