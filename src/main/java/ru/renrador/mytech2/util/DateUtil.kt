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
            val sourceFormatFull = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")
            // The full and short forms carry no zone, so they are read as UTC; the offset form
            // takes its zone from the string.
            sourceFormatFull.timeZone = TimeZone.getTimeZone("UTC")
            val sourceFormatShort = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            sourceFormatShort.timeZone = TimeZone.getTimeZone("UTC")
            val sourceFormatTZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

            // parse the string into Date object
            val date = try {
                sourceFormatFull.parse(datetime)
            } catch (e: ParseException) {
                try {
                    sourceFormatShort.parse(datetime)
                } catch (e: ParseException) {
                    sourceFormatTZ.parse(datetime)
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
