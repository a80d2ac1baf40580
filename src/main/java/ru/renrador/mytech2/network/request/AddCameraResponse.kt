package ru.renrador.mytech2.network.request

import java.io.Serializable

/**
 * Returned by addCamera; error and message are nullable, so check accepted first.
 */
data class AddCameraResponse(
    // true - запрос принят, иначе - ошибка
    val accepted: Boolean,
    // код ошибки, если ненулевой
    val error: String?,
    // человеко-читаемая ошибка
    val message: String?
) : Serializable
