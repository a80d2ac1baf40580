/*
 * A device name paired with its configurator_url; both are non-null strings.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class Device(
    val name: String,
    val configurator_url: String
) : Serializable
