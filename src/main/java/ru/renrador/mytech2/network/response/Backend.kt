/*
 * One backend entry, which is a URL paired with a human-readable description.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class Backend(
    val url: String,
    val description: String
) : Serializable
