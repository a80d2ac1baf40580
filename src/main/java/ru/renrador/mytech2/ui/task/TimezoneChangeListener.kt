package ru.renrador.mytech2.ui.task

interface TimezoneChangeListener {
	/**
	 * Called with the identifier of the chosen time zone.
	 */
	fun onTimezoneChanged(id: String)
}
