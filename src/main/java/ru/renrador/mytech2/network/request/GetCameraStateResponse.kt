package ru.renrador.mytech2.network.request

import java.io.Serializable

/**
 * Gson does not enforce Kotlin non-null types, so status and message may still arrive null.
 */
data class GetCameraStateResponse(
    // Идентификатор камеры
    val id: String?,
    val name: String?,
    val status: AddCameraStatus,
    // Происходит если статус `failed`
    val message: String?
) : Serializable
