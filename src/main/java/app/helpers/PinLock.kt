/*
 * Keeps the app's PIN, biometric flag and lock state in shared preferences. lock sets a flag that
 * isLocked reads. When the temporary mode flag is set, a locked app counts as locked only once
 * more than 180000 ms have passed since recordDestroyTime last stored a timestamp. Setting or
 * clearing the PIN also unlocks.
 */
package app.helpers

import ru.renrador.mytech2.App

object PinLock {

    fun setPin(code: String) {
        unlock()
        App.instance.appPreferences.edit().putString("PIN_CODE", code).apply()
    }

    fun clearPin() {
        unlock()
        val preferences = App.instance.appPreferences
        preferences.edit().remove("PIN_CODE").apply()
        // Clearing the PIN also removes the biometric setting, so hasPinCode and
        // isBiometricEnabled both report false afterwards.
        preferences.edit().remove("BIOMETRIC").apply()
    }

    @JvmStatic
    fun isPinCorrect(code: String): Boolean {
        val preferencesPin = App.instance.appPreferences.getString("PIN_CODE", "")
        return (preferencesPin == code)
    }

    @JvmStatic
    fun isBiometricEnabled(): Boolean {
        return App.instance.appPreferences.getBoolean("BIOMETRIC", false)
    }

    fun setBiometricEnabled(enabled: Boolean) {
        App.instance.appPreferences.edit().putBoolean("BIOMETRIC", enabled)
            .apply()
    }

    @JvmStatic
    fun hasPinCode(): Boolean {
        // Checks only that the key exists, whatever value it holds.
        return App.instance.appPreferences.contains("PIN_CODE")
    }

    @JvmStatic
    fun isTemporaryEnabled(): Boolean {
        return App.instance.appPreferences.getBoolean("TEMPORARY_ENABLED", false)
    }

    private fun isLockExpired(): Boolean {
        val lastDestroyTime: Long = App.instance.appPreferences.getLong("LAST_DATE_DESTROYED", 0)
        // E.g. a stored time of t and a current time of t+200000 gives 200000 > 180000, so the
        // lock has expired. With no stored time, the default 0 makes the gap the whole current
        // epoch time, which also counts as expired.
        return (System.currentTimeMillis() - lastDestroyTime > 180000L)
    }

    fun lock() {
        App.instance.appPreferences.edit().putBoolean("IS_LOCK", true).apply()
    }

    fun unlock() {
        App.instance.appPreferences.edit().putBoolean("IS_LOCK", false).apply()
    }

    fun isLocked(): Boolean {
        val lockFlag: Boolean = App.instance.appPreferences.getBoolean("IS_LOCK", false)
        return if (lockFlag && isTemporaryEnabled()) isLockExpired()
        else lockFlag
    }

    fun recordDestroyTime() {
        if (isTemporaryEnabled()) {
            App.instance.appPreferences.edit()
                .putLong("LAST_DATE_DESTROYED", System.currentTimeMillis())
                .apply()
        }
    }

}
