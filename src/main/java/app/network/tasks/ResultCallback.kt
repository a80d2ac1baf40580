package app.network.tasks

/**
 * Receives the outcome of one CameraTaskApi call on the main thread; polling calls deliver
 * onSuccess once per poll.
 */
interface ResultCallback<T> {
    fun onSuccess(response: T)
    fun onError(error: ApiError)
}
