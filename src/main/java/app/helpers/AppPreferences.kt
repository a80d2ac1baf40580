/*
 * Reads and writes a few app settings in the shared preferences held by App.instance, each under a
 * fixed key with a fallback default. Setters use apply, so the write to storage happens
 * asynchronously after the in-memory preferences change.
 */
package app.helpers

import ru.renrador.mytech2.App

object AppPreferences {

    private var cachedTimeout: Int? = null

    fun getTaskId(): String? {
        return App.instance.appPreferences.getString(
            "TASK_ID_KEY",
            ""
        )
    }

    fun setTaskId(taskId: String) {
        App.instance.appPreferences.edit().putString("TASK_ID_KEY", taskId).apply()
    }

    fun getBaseUrl(): String? {
        return App.instance.appPreferences.getString(
            "BACKEND_BASE_URL_KEY",
            "https://backend.example"
        )
    }

    fun setBaseUrl(serverUrl: String) {
        App.instance.appPreferences.edit().putString("BACKEND_BASE_URL_KEY", serverUrl).apply()
    }

    /**
     * Address of the server that lists the backends (meta/backends); a run can point it elsewhere
     * through PROD_BASE_URL_KEY.
     */
    fun getProdUrl(): String {
        return App.instance.appPreferences.getString("PROD_BASE_URL_KEY", "https://backend.example")!!
    }

    fun getResponseTimeout(): Int {
        // The timeout is read once and kept in memory; nothing here resets the cache, so a value
        // stored later is not seen until the process restarts.
        if (cachedTimeout == null) {
            cachedTimeout = App.instance.appPreferences.getInt(
                "RESPONSE_TIMEOUT",
                15
            )
        }
        return cachedTimeout!!
    }
}
