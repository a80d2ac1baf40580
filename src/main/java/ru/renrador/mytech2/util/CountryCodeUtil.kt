/*
 * Works out a dialling country code such as "+7" for the device. The region comes from the SIM,
 * then the network, then the locale, then a fixed default. libphonenumber maps that region to a
 * calling code, and a fixed fallback code applies when the lookup gives 0.
 */
package ru.renrador.mytech2.util

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

import com.google.i18n.phonenumbers.PhoneNumberUtil

import java.util.Locale

object CountryCodeUtil {
	private const val defaultCountry: String = "RU"
	private const val defaultCountryCode: Int = 7

	fun getCountryCode(context: Context): String {
		val phoneUtil = PhoneNumberUtil.getInstance()
		// Upper-casing turns an ISO value like "ru" into "RU", which maps to 7 and returns "+7".
		val region = getDetectedCountry(context).toUpperCase(Locale.getDefault())
		var code = phoneUtil.getCountryCodeForRegion(region)
		// The library returns 0 for a region it does not know, so the default code is used
		// instead.
		if (code == 0) {
			code = defaultCountryCode
		}
		return "+${code}"

	}

	@SuppressLint("HardwareIds")
	private fun getDetectedCountry(context: Context): String {
		// Only a null result moves on to the next source, and each detector turns an exception
		// into null, so the chain ends at the default at worst.
		return detectSIMCountry(context) ?: detectNetworkCountry(context) ?: detectLocaleCountry(context)
		?: defaultCountry
	}

	private fun detectSIMCountry(context: Context): String? {
		return try {
			val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
			telephonyManager.simCountryIso
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	}

	private fun detectNetworkCountry(context: Context): String? {
		return try {
			val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
			telephonyManager.networkCountryIso
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	}

	private fun detectLocaleCountry(context: Context): String? {
		return try {
			context.resources.configuration.locale.country
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	}
}
