/*
 * Orders time zones by where the search text first appears in their formatted label, ignoring
 * case.
 */
package app.timezones

import app.helpers.TimeZones

class ConstraintComparator(private val constraint: String) :
    Comparator<TimeZoneItem> {

    override fun compare(o1: TimeZoneItem, o2: TimeZoneItem): Int {
        // A larger index sorts first: a match at 5 comes before one at 0, and an item without the
        // text (-1) comes last.
        return if (TimeZones.formatTimeZone(o1).indexOf(constraint, ignoreCase = true)
            < TimeZones.formatTimeZone(o2).indexOf(constraint, ignoreCase = true)
        ) 1 else if (TimeZones.formatTimeZone(o1)
                .indexOf(constraint, ignoreCase = true) > TimeZones.formatTimeZone(
                o2
            ).indexOf(constraint, ignoreCase = true) ) -1 else 0
    }

}
