/*
 * Gives the current JVM default Locale, read anew on every access.
 */
package app.helpers

import java.util.Locale

object StringUtils {
    val defaultLocale: Locale
        get() = Locale.getDefault()
}
