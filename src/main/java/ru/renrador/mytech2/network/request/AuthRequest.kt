/*
 * Request body for POST auth, carrying only the phone number.
 */
package ru.renrador.mytech2.network.request

import java.io.Serializable

data class AuthRequest(
    var phone: String
) : Serializable
