package app.network.tasks

import org.json.JSONObject

/**
 * A failed request as CameraTaskApi.toApiError maps it. code is 0 when there was no HTTP status;
 * message is the text to show.
 */
class ApiError(
    val code: Int,
    val message: String,
    val throwable: Throwable,
    val json: JSONObject
)
