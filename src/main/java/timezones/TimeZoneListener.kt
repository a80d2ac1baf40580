/*
 * Callback for a chosen time zone, passed as its id.
 */
package timezones

interface TimeZoneListener {
	fun onTimeZoneSelected(id: String)
}
