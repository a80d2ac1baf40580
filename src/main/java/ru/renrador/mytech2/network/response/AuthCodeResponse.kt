/*
 * Response that holds only the api_token string returned by the server.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class AuthCodeResponse(val api_token: String) : Serializable
