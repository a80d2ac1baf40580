/*
 * Marks one throwable as suppressed by another by calling Throwable's addSuppressed through
 * reflection; if no matching method is found, nothing happens. The public methods of Throwable are
 * read and searched when SuppressionMethods is first used. Subclasses may override both the attach
 * step and the strategy factory.
 */
package exceptions

import collections.ArrayUtils
import strategies.DefaultSuppressionStrategy
import strategies.SuppressionStrategy

open class ThrowableSuppressor{
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // The looked-up Method is invoked on cause with exception as its argument. The call is
        // skipped when the lookup found nothing.
        SuppressionMethods.addSuppressed?.invoke(cause, exception)
    }

    open fun createSuppressionStrategy(): SuppressionStrategy = DefaultSuppressionStrategy()

    private object SuppressionMethods {
        private val THROWABLE_METHODS by lazyOf(Throwable::class.java.methods)

        // lazyOf wraps an already computed value, so these searches run when SuppressionMethods is
        // initialized, not on first read. getSuppressed is matched by name alone.
        val addSuppressed by lazyOf(
            THROWABLE_METHODS
                .find {
                    when {
                        it.name == "addSuppressed" &&
                        ArrayUtils.singleOrNull(it.parameterTypes) == Throwable::class.java -> true
                        else -> false
                    }
                }
        )

        val getSuppressed by lazyOf(
            THROWABLE_METHODS
                .find {
                    when {
                        it.name == "getSuppressed" -> true
                        else -> false
                    }
                }
        )
    }
}
