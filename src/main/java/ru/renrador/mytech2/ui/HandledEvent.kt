package ru.renrador.mytech2.ui

/**
 * Delivers content at most once: the first call returns it, later calls return null.
 */
open class HandledEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

}
