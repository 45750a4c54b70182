/*
 * Adapts a void Callback2 to a plain coroutine Continuation, resuming with null on success or
 * throwing the error into the suspended caller.
 */
package com.tencent.wetalk.main.chat.session

import com.tencent.latte.im.Callback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationVoidCallback(
    private val continuation: Continuation<Any?>
) : Callback2<Void> {

    override fun onSuccess(t: Void?) {
        // The continuation must not be resumed twice, so the callback has to fire at most once.
        continuation.resume(null)
    }

    override fun onError(err: Throwable) {
        continuation.resumeWithException(err)
    }
}
