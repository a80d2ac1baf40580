/*
 * Keeps the lock state, PIN code and biometric flag in shared preferences. isLocked reads the
 * stored lock flag. When temporary login is on, a set flag counts only if more than three minutes
 * have passed since the time stored by saveLastDate.
 */
package ru.renrador.mytech2.util

import ru.renrador.mytech2.App

object LockUtil {

	private const val IS_LOCK = "IS_LOCK"
	private const val PIN_CODE = "PIN_CODE"
	private const val BIOMETRIC = "BIOMETRIC"
	private const val TEMPORARY_ENABLED = "TEMPORARY_ENABLED"
	private const val LAST_DATE_DESTROYED = "LAST_DATE_DESTROYED"

	val isLocked: Boolean
		get() {
			val canLock = App.instance.sharedPrefs.getBoolean(IS_LOCK, false)
			return if (canLock && temporaryLoginIsEnabled) {
				isTempLock()
			} else {
				canLock
			}
		}

	fun unlock() {

		App.instance.sharedPrefs.edit()
			.putBoolean(IS_LOCK, false)
			.apply()
	}

	fun lock() {
		App.instance.sharedPrefs.edit()
			.putBoolean(IS_LOCK, true)
			.apply()
	}

	/**
	 * Saving a PIN also clears the lock flag.
	 */
	fun setPinCode(code: String) {
		unlock()
		App.instance.sharedPrefs.edit()
			.putString(PIN_CODE, code)
			.apply()
	}

	/**
	 * Removes the PIN together with the biometric flag, so biometric unlock is switched off with
	 * it.
	 */
	fun clearPinCode() {
		unlock()
		val preference = App.instance.sharedPrefs
		preference.edit().remove(PIN_CODE).apply()
		preference.edit().remove(BIOMETRIC).apply()
	}

	fun setStateBiometric(state: Boolean) {
		App.instance.sharedPrefs.edit()
			.putBoolean(BIOMETRIC, state)
			.apply()
	}

	/**
	 * Stores the current time only when temporary login is on, and isTempLock measures the elapsed
	 * time from it.
	 */
	fun saveLastDate() {
		if (temporaryLoginIsEnabled) {
			App.instance.sharedPrefs.edit()
				.putLong(LAST_DATE_DESTROYED, System.currentTimeMillis())
				.apply()
		}
	}

	private fun isTempLock(): Boolean {
		// With no saved date, lastDate is 0, so the elapsed time is huge and the app reads as
		// locked.
		val lastDate = App.instance.sharedPrefs.getLong(LAST_DATE_DESTROYED, 0)
		val now = System.currentTimeMillis()
		// 3 * 60 * 1000 is 180000 ms, so a gap of 200000 ms locks and a gap of 120000 ms does not.
		return now - lastDate > 3 * 60 * 1000
	}

	@JvmStatic
	fun checkPinCode(code: String): Boolean {
		val lastPinCode = App.instance.sharedPrefs.getString(PIN_CODE, "")
		return lastPinCode == code
	}

	/**
	 * Checks only that a PIN key exists, not what it holds.
	 */
	@JvmStatic
	val passwordIsEnabled: Boolean
		get() = App.instance.sharedPrefs.contains(PIN_CODE)

	@JvmStatic
	val biometricIsEnabled: Boolean
		get() = App.instance.sharedPrefs.getBoolean(BIOMETRIC, false)

	@JvmStatic
	val temporaryLoginIsEnabled: Boolean
		get() = App.instance.sharedPrefs.getBoolean(TEMPORARY_ENABLED, false)
}
