/*
 * Holds string names for two events as compile-time constants.
 */
package ru.renrador.mytech2.util

object EventUtil {
	const val ConfigurationScreenClosed = "configuration_screen_closed"
	const val ConfiguratorButtonTapped = "configurator_button_tapped"
}
