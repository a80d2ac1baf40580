/*
 * Holds a zone's id, display name and offset from UTC in milliseconds.
 */
package app.timezones

class TimeZoneItem(
    val id: String,
    val name: String,
    val offset: Int
)
