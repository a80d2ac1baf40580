/*
 * Builds an international dialing prefix such as "+7" for the device's country. The country comes
 * from the SIM, then the network, then the configured locale, with "RU" as the last fallback. Each
 * lookup catches any exception, logs it and returns null so the chain moves on to the next source.
 */
package app.helpers

import android.content.Context
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

object CountryCodeResolver {

    fun getPhonePrefix(context: Context): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val prefix = phoneUtil.getCountryCodeForRegion(resolveCountry(context).uppercase(Locale.getDefault()))
            .let { if (it == 0) 7 else it }
        return "+$prefix"
    }

    private fun resolveCountry(context: Context): String =
        getSimCountry(context)
            ?: getNetworkCountry(context)
            ?: getLocaleCountry(context)
            ?: "RU"

    private fun getLocaleCountry(context: Context) = try {
        context.resources.configuration.locale.country
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun getNetworkCountry(context: Context) = try {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        manager.networkCountryIso
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun getSimCountry(context: Context): String? = try {
        val manager: TelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        manager.simCountryIso
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
