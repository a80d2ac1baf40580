/*
 * Gathers a task's full detail record, including status, address, photos, priority, initiator,
 * contact, location and video, as parsed from JSON.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

/**
 * Of these properties, only device is declared nullable; Java serialization of an instance also
 * needs every nested type to be Serializable.
 */
data class TaskInfoResponse(
    val id: String,
    val center_id: String,
    val status: String,
    val object_number: Int,
    val object_name: String,
    val address: String,
    val photo: List<TaskPhoto>,
    val repair_date: String,
    val created_at: String,
    val priority: TaskPriority,
    val description: String,
    val initiator: TaskInitiator,
    val contact: TaskContact,
    val location: TaskLocation,
    val device: TaskDevice?,
    val video: TaskVideo
) : Serializable
