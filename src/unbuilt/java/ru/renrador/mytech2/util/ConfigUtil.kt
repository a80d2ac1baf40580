/*
 * Reads and writes app settings in the shared preferences held by App.instance: the backend base
 * URL, the current task ID and a response timeout. The setters save with apply, which writes in
 * the background.
 */
package ru.renrador.mytech2.util

import ru.renrador.mytech2.App

object ConfigUtil {

	private const val SERVER_KEY = "BACKEND_BASE_URL_KEY"
    private const val TASK_ID_KEY = "TASK_ID_KEY"
    private const val RESPONSE_TIMEOUT = "RESPONSE_TIMEOUT"
    private const val defaultResponseTimeout = 15
    /**
     * Filled on the first responseTimeout read. Since it is private and never reset, later changes
     * to the stored value are not seen in this process.
     */
    private var cachedResponseTimeout: Int? = null

	var preferenceServerUrl: String
		get() {
			return App.instance.sharedPrefs.getString(SERVER_KEY, "https://api.example")
		}
		set(serverUrl) {
			App.instance.sharedPrefs.edit().putString(SERVER_KEY, serverUrl).apply()
		}

    /**
     * Returns an empty string when no task ID has been saved.
     */
    var currentTaskId: String
        get() = App.instance.sharedPrefs.getString(TASK_ID_KEY, "")
        set(taskId) {
            App.instance.sharedPrefs.edit().putString(TASK_ID_KEY, taskId).apply()
        }

    val responseTimeout: Int
        get() {
            if (cachedResponseTimeout == null) {
                cachedResponseTimeout = App.instance.sharedPrefs.getInt(RESPONSE_TIMEOUT, defaultResponseTimeout)
            }


            return cachedResponseTimeout!!
        }
}
