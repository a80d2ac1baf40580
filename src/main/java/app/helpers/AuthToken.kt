/*
 * Keeps the auth token in shared preferences with an in-memory copy, so reads after the first skip
 * the preferences lookup.
 */
package app.helpers

import ru.renrador.mytech2.App

object AuthToken {

    private var cachedToken: String? = null

    fun getToken(): String? {
        if (cachedToken == null) {
            cachedToken = App.instance.appPreferences.getString("AUTH_TOKEN_KEY", "")
        }
        return cachedToken
    }

    fun setToken(token: String) {
        cachedToken = token
        App.instance.appPreferences.edit().putString("AUTH_TOKEN_KEY", token).apply()
    }

    fun clearToken() {
        cachedToken = null
        // setToken replaces the null just set, so the cache and storage end up holding the same
        // value.
        setToken("")
    }
}
