/*
 * Builds a continuation that starts a function with a receiver when it is resumed with Unit, and
 * passes the function's result on to `completion` without going through any dispatcher. Compiled
 * suspend lambdas, which already extend BaseContinuationImpl, create their own state machine. Any
 * other function is wrapped in a two-state machine: the first resume calls the block, and the
 * second hands back the block's result. The suppressions let the code reach the library's internal
 * continuation classes. `intercept()` then gives a caller the dispatcher-wrapped form of such a
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Creates an unintercepted coroutine with receiver type [R] and result type [T].
 */
public fun <R, T> createCoroutine(
    block: Function2<R, Continuation<T>, Any?>,
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // Every branch below uses the value returned by the debug probe as the parent continuation,
    // not the `completion` passed in.
    val probeCompletion = probeCoroutineCreated(completion)
    // A compiled suspend lambda can build a fresh instance of its own state machine bound to the
    // receiver and parent.
    return if (block is BaseContinuationImpl)
        block.create(receiver, probeCompletion)
    else {
        val context = probeCompletion.context
        // Without a context there is nothing to intercept, so the restricted implementation is enough
        if (context === EmptyCoroutineContext)
            // At label 0 the block runs. If it suspends and later resumes this object, label 1
            // rethrows a failure or returns the value, which is passed on to the parent. Any
            // further resume fails with the error.
            object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            // If the first resume carries a failure, it is rethrown here and the
                            // block never runs.
                            result.getOrThrow()
                            (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            } as Continuation<Unit>
        else
            object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                private var label = 0

                // Same state machine as the restricted branch. ContinuationImpl also keeps the
                // context, so that `intercepted()` can wrap this object with the context's
                // interceptor.
                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            } as Continuation<Unit>
    }
}

/**
 * Returns the intercepted continuation, or this one when it cannot be intercepted.
 */
public fun <T> Continuation<T>.intercept(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() as Continuation<T>? ?: this
