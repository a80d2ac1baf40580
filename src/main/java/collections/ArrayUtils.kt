package collections

object ArrayUtils {
    /**
     * The only element of the array, or null when it is empty or has more than one.
     */
    fun <T> singleOrNull(array: Array<out T>): T? = array.singleOrNull()
}
