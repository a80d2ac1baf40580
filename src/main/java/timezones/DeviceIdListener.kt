package timezones

/**
 * The view model's name for the time-zone row listener; the same type the adapter takes.
 */
typealias DeviceIdListener = TimeZoneListener
