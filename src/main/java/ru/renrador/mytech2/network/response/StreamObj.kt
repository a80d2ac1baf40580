/*
 * Stream state: enabled and available flags, plus nullable live_video_url and
 * live_video_valid_until strings.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

data class StreamObj(
    val enabled: Boolean,
    val available: Boolean,
    val live_video_url: String?,
    val live_video_valid_until: String?
) : Serializable
