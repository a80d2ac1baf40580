/*
 * Camera image link and its url_valid_until string; either of them may be null.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class CameraImage(
    val url: String?,
    val url_valid_until: String?
) : Serializable
