/*
 * Wraps a single StreamObj under the hq field.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class CameraStream(
    val hq: StreamObj
) : Serializable
