package ru.renrador.mytech2.ui.task

/**
 * The older name of the time-zone item (id, display name, offset in ms), still used by
 * FilterComparator and TimezoneUtil.
 */
typealias TimeZoneObj = app.timezones.TimeZoneItem
