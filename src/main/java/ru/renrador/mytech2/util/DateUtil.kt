package ru.renrador.mytech2.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

object DateUtil {
    @JvmStatic
    @Throws(ParseException::class)
    fun getTimestampFullFromDateString(datetime: String?): Long {
        if (datetime != null) {
            // create SimpleDateFormat object with source string date format
            // SSS reads the fraction as a count of milliseconds, so it is given three digits.
            val sourceFormatFull = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            // The full and short forms carry no zone, so they are read as UTC; the offset form
            // takes its zone from the string.
            sourceFormatFull.timeZone = TimeZone.getTimeZone("UTC")
            val sourceFormatShort = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            sourceFormatShort.timeZone = TimeZone.getTimeZone("UTC")
            val sourceFormatTZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

            // parse the string into Date object; the offset form comes before the short one, which
            // would read the same string and drop its offset
            val date = try {
                sourceFormatFull.parse(datetime.replace(Regex("\\.(\\d+)")) { "." + it.groupValues[1].padEnd(3, '0').take(3) })
            } catch (e: ParseException) {
                try {
                    sourceFormatTZ.parse(datetime)
                } catch (e: ParseException) {
                    sourceFormatShort.parse(datetime)
                }
            }
            val cal = Calendar.getInstance()
            cal.setTime(date)
            return cal.timeInMillis
        }
        // Null input gives 0 instead of throwing.
        return 0
    }
}
