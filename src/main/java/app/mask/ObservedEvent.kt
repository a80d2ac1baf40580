/*
 * Wraps a value so getContentIfNotHandled returns it once and null on every later call.
 */
package app.mask

open class ObservedEvent<out T>(private val content: T) {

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
