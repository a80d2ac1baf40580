package app.helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateParser {

    @JvmStatic
    @Throws(ParseException::class)
    fun parseToMillis(datetime: String?): Long {
        if (datetime == null) return 0

        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")
        // The first two formats read the text as UTC.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        val dateFormatDefault = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        dateFormatDefault.timeZone = TimeZone.getTimeZone("UTC")

        // No zone is set here; the offset comes from the text itself, for example "+0300".
        val dateFormatGMT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

        val date: Date = try {
            dateFormat.parse(datetime)
        } catch (e: ParseException) {
            try {
                dateFormatDefault.parse(datetime)
            } catch (e: ParseException) {
                dateFormatGMT.parse(datetime)
            }
        }

        val calendar = Calendar.getInstance()
        // The Calendar only carries the instant, so the result is epoch milliseconds whatever the
        // device zone.
        calendar.time = date

        return calendar.timeInMillis
    }

}
