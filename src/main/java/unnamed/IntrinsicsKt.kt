/*
 * Turns a suspend lambda with a receiver into a continuation that starts it, without interception.
 * A uI lambda delegates to its own a. Any other lambda is wrapped in a small state machine: a DI
 * subclass when the completion's context is EmptyCoroutineContext, otherwise an xI subclass given
 * that context. In the machine, the first resume runs the body, the second hands back its result
 * and any later one throws. intercepted calls f() on xI continuations and returns any other
 * continuation as is.
 */
package unnamed


import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    BI.a(completion)
    return if (this is uI) {
        this.a(receiver, completion)
    } else {
        val context = completion.context
        // This is an identity check, so only the EmptyCoroutineContext object itself selects the
        // context-free wrapper.
        if (context === EmptyCoroutineContext) {
            object : DI(completion as Continuation<Any?>) {
                private var label = 0

                override fun c(result: Result<Any?>): Any? =
                    when (label) {
                        // getOrThrow rethrows a failed start result before the body runs. The
                        // lambda is invoked with this object as its continuation, and its return
                        // value is passed straight back.
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as (R, Continuation<T>) -> Any?).invoke(receiver, this)
                        }
                        // Reached when the body resumes this object after it finishes; a failure
                        // is rethrown, otherwise the value is returned.
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
            }
        } else {
            // Same state machine as above, but the context is passed on to xI.
            object : xI(completion as Continuation<Any?>, context) {
                private var label = 0

                override fun c(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as (R, Continuation<T>) -> Any?).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
            }
        }
    }
}


/**
 * Continuations that are not xI are returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    ((this as? xI)?.f() ?: this) as Continuation<T>
