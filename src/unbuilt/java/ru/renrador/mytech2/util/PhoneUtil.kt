/*
 * Formats and stores phone numbers with libphonenumber, parsing numbers without a leading plus as
 * Russian. formatToSend yields the E.164 form and formatPhone the international form. Both hand
 * back the input unchanged when it cannot be handled. preferencePhone persists the number.
 */
package ru.renrador.mytech2.util

import android.util.Log

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import ru.renrador.mytech2.App

object PhoneUtil {

	private const val PHONE_KEY = "PHONE_KEY"
	private val Tag = PhoneUtil::class.java.name
    private const val PREFFERED_COUNTRY = "RU"
    /**
     * Read once when the object is first used, so later locale changes are not seen.
     */
    private val DEFAULT_LOCALE_COUNTRY = StringUtils.defaultLocale.country

    /**
     * For example "9123456789" parses as a Russian number and becomes "+79123456789", while a
     * parse failure returns the input as given.
     */
    fun formatToSend(phone: String): String {
        return try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            phoneUtil.format(getPhoneProto(phone), PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            phone
        }
    }

    private fun getPhoneProto(phone: String): Phonenumber.PhoneNumber {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.parse(phone, PREFFERED_COUNTRY)
    }

    /**
     * Strips plus signs, spaces and hyphens: "+7 912-345" becomes "7912345".
     */
    fun clearPhone(phone: String): String {
        return phone.replace("+", "").replace(" ", "").replace("-", "")
    }

    @JvmStatic fun formatPhone(phone_number: String): String {
        var result: String
        result = phone_number
        // Numbers not possible for Russia or for the default locale country skip formatting, and a
        // parse error is logged with the input returned.
        if (isPhoneValid(phone_number)) try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            result = phoneUtil.format(phoneUtil.parse(phone_number, PREFFERED_COUNTRY),
                                      PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: Exception) {
            Log.e(Tag, "Invalid phone number $phone_number")
        }
        return result
	}

	private fun isPhoneValid(phone: String): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.isPossibleNumber(phone,
                PREFFERED_COUNTRY) || phoneUtil.isPossibleNumber(phone, DEFAULT_LOCALE_COUNTRY)
	}

	/**
	 * Returns an empty string when nothing is saved, and the !! throws if the stored value comes
	 * back null.
	 */
	var preferencePhone: String
		get() {
			return App.instance.sharedPrefs.getString(PHONE_KEY, "")!!
		}
		set(phone) {
			App.instance.sharedPrefs.edit().putString(PHONE_KEY, phone).apply()
		}
}
