/*
 * Lists the platform's time zones whose current offset, including any daylight saving now in
 * effect, matches one entry of a fixed list of millisecond offsets. It also formats offsets as
 * "(GMT+h:mm)" labels. getAvailableTimeZones wraps each match in a TimeZoneItem and sorts the list
 * from the largest offset to the smallest.
 */
package app.helpers

import android.annotation.SuppressLint
import app.timezones.TimeZoneItem
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import kotlin.math.abs

object TimeZones {

    private val offsets: ArrayList<Int> = arrayListOf(
        -43200000,
        -39600000,
        -36000000,
        -32400000,
        -28800000,
        -25200000,
        -21600000,
        -18000000,
        -14400000,
        -10800000,
        -7200000,
        -3600000,
        0,
        3600000,
        7200000,
        10800000,
        14400000,
        16200000,
        18000000,
        19800000,
        20700000,
        21600000,
        23400000,
        25200000,
        28800000,
        32400000,
        34200000,
        36000000,
        39600000,
        43200000,
        46800000
    )

    fun getOffsets() = offsets

    fun getAvailableTimeZones(): ArrayList<TimeZoneItem> {

        val zoneItems: ArrayList<TimeZoneItem> = arrayListOf()

        val ids = TimeZone.getAvailableIDs()
        for (id in ids) {
            val tz = TimeZone.getTimeZone(id)
            val timeZoneOffset = getDstAdjustedOffset(tz)

            // The match is exact to the millisecond, so a zone at +3:30 (12600000) is dropped.
            if (!offsets.contains(timeZoneOffset)) continue
            val displayName = tz.displayName

            val item = TimeZoneItem(id, displayName, timeZoneOffset)
            zoneItems.add(item)

        }

        Collections.sort(zoneItems, OffsetDescendingComparator())
        return zoneItems
    }

    fun getDstAdjustedOffset(tz: TimeZone): Int {
        // The result depends on today's date, so after a daylight-saving change the same zone can
        // match a different entry, or none.
        return if (tz.dstSavings > 0 && tz.inDaylightTime(Calendar.getInstance().time)) {
            tz.rawOffset + tz.dstSavings
        } else tz.rawOffset
    }

    class OffsetDescendingComparator : Comparator<TimeZoneItem> {

        override fun compare(o1: TimeZoneItem, o2: TimeZoneItem): Int {
            // The arguments are swapped, so the sort is descending.
            return o2.offset.compareTo(o1.offset)
        }

    }

    fun formatTimeZone(timezone: TimeZoneItem): String {
        return formatOffset(timezone.offset) + " " + timezone.name + " " + timezone.id
    }

    fun formatOffsetWithName(offset: Int, name: String): String {
        return formatOffset(offset) + " " + name
    }

    @SuppressLint("DefaultLocale")
    fun formatOffset(offset: Int): String {
        // Hours truncate toward zero and minutes take the absolute remainder. E.g. -34200000 gives
        // -9 and 30, printed "(GMT-9:30)". %+d always prints a sign, so 0 gives "(GMT+0:00)".
        val offsetHours = offset / 3600000
        val offsetMinutes = abs(offset / 1000 % 3600 / 60)
        return "(GMT%+d:%02d)".format(offsetHours, offsetMinutes)
    }

}
