/*
 * Request body for POST auth/code: phone, code and two push fields.
 */
package ru.renrador.mytech2.network.request

import java.io.Serializable

data class AuthCodeRequest(
    var phone: String,
    var code: String,
    var push_type: String,
    var push_provider: String
) : Serializable
