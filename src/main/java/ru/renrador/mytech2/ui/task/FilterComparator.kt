/*
 * Orders time zone items by the index at which the constraint text occurs in each item's filter
 * name, as built by TimezoneUtil.getFilterName.
 */
package ru.renrador.mytech2.ui.task

import app.timezones.TimeZoneItem
import ru.renrador.mytech2.util.TimezoneUtil

class FilterComparator(val constraint: String) : Comparator<TimeZoneItem> {
	override fun compare(o1: TimeZoneItem, o2: TimeZoneItem): Int {
		val filterName1 = TimezoneUtil.getFilterName(o1)
		val filterName2 = TimezoneUtil.getFilterName(o2)
		var ao1 = filterName1.indexOf(constraint)
		var ao2 = filterName2.indexOf(constraint)
		// A later match sorts first: indices 5 and 0 give -1, so o1 goes ahead, and a missing
		// match (index -1) sorts last.
		return when {
			ao1 < ao2 -> 1
			ao1 > ao2 -> -1
			else -> 0
		}
	}
}
