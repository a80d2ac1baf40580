/*
 * Formats, normalizes and stores phone numbers with libphonenumber, parsing with "RU" as the
 * default region so numbers without a leading plus are read as Russian. Input that cannot be
 * parsed or checked comes back unchanged instead of raising.
 */
package app.helpers

import android.util.Log
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import ru.renrador.mytech2.App

object PhoneUtils {

    private val TAG: String = PhoneUtils::class.java.name
    private val defaultRegion: String = StringUtils.defaultLocale.country

    @JvmStatic
    fun formatPhoneNumber(phoneNumber: String): String {
        // Only numbers judged possible for "RU" or for the default-locale region are reformatted,
        // e.g. "89161234567" parsed with RU becomes "+7 916 123-45-67".
        if (isValidPhone(phoneNumber)) {
            try {
                val phoneUtil = PhoneNumberUtil.getInstance()
                return phoneUtil.format(
                    phoneUtil.parse(phoneNumber, "RU"), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                )
            } catch (e: Exception) {
                Log.e(TAG, "Invalid phone number $phoneNumber")
            }
        }
        return phoneNumber
    }

    @Throws(NumberParseException::class)
    private fun parsePhone(phone: String): Phonenumber.PhoneNumber {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.parse(phone, "RU")
    }

    private fun isValidPhone(phone: String): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.isPossibleNumber(phone,"RU") || phoneUtil.isPossibleNumber(phone,
            defaultRegion
        )
    }

    fun stripFormatting(phone: String): String {
        // Removes only plus signs, spaces and hyphens; brackets and other characters stay.
        return phone.replace("+", "")
            .replace(" ", "")
            .replace("-", "")
    }

    fun toE164(phone: String): String {
        return try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            // E.164 has no spaces, e.g. "+79161234567"; a parse failure returns the input as
            // given.
            phoneUtil.format(parsePhone(phone), PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (ignored: NumberParseException) {
            phone
        }
    }

    fun getSavedPhone(): String {
        return App.instance.appPreferences.getString("PHONE_KEY", "")!!
    }

    fun savePhone(phone: String) {
        App.instance.appPreferences.edit().putString("PHONE_KEY", phone).apply()
    }
}
