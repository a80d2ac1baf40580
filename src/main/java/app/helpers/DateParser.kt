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

        // SSS reads the fraction as a count of milliseconds, so it is given three digits.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        // The formats without an offset read the text as UTC.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        val dateFormatDefault = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        dateFormatDefault.timeZone = TimeZone.getTimeZone("UTC")

        // No zone is set here; the offset comes from the text itself, for example "+0300".
        val dateFormatGMT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

        // The offset format comes before the plain one, which would read the same text and drop
        // its offset.
        val date: Date = try {
            dateFormat.parse(datetime.replace(Regex("\\.(\\d+)")) { "." + it.groupValues[1].padEnd(3, '0').take(3) })
        } catch (e: ParseException) {
            try {
                dateFormatGMT.parse(datetime)
            } catch (e: ParseException) {
                dateFormatDefault.parse(datetime)
            }
        }

        val calendar = Calendar.getInstance()
        // The Calendar only carries the instant, so the result is epoch milliseconds whatever the
        // device zone.
        calendar.time = date

        return calendar.timeInMillis
    }

}
