/*
 * Authorization response that carries a sent flag and an integer retry value.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class AuthResponse(val sent: Boolean, val retry: Int) : Serializable
