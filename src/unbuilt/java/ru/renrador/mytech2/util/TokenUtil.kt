/*
 * Holds the auth token in memory, backed by shared preferences. The getter loads the stored value
 * on first read and caches it, and the setter updates both.
 */
package ru.renrador.mytech2.util

import ru.renrador.mytech2.App

object TokenUtil {

    private const val TOKEN_KEY = "AUTH_TOKEN_KEY"
    private var token: String? = null

    /**
     * After clearing, the cache holds an empty string, since the setter overwrites the null.
     */
    fun clearToken() {
        token = null
        preferenceToken = ""
    }

    var preferenceToken: String
        get() {
            var cachedToken = token
            if (cachedToken == null) {
                cachedToken = App.instance.sharedPrefs.getString(TOKEN_KEY, "") ?: ""
                token = cachedToken
            }
            return cachedToken
        }
        set(token) {
            this.token = token
            App.instance.sharedPrefs.edit().putString(TOKEN_KEY, token).apply()
        }
}
