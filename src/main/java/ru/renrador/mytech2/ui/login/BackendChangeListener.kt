package ru.renrador.mytech2.ui.login

import java.io.Serializable

/**
 * Serializable so an instance can be kept wherever a Serializable value is required.
 */
interface BackendChangeListener : Serializable {
    fun onBackendChanged(url: String)
}
