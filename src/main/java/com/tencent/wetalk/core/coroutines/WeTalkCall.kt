package com.tencent.wetalk.core.coroutines

import com.tencent.wetalk.core.Callback
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.WeTalkCall
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

fun WeTalkCall<*>.bindCancellation(continuation: CancellableContinuation<*>) {
    continuation.invokeOnCancellation { CallCancelHandler(this).invoke(it) }
}

/**
 * Enqueues the call with RawResponseCallback; cancelling the coroutine cancels the call. A failure
 * is thrown as the BaseError's exception.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T : BaseResp> WeTalkCall<T>.await(): T = suspendCancellableCoroutine { continuation ->
    enqueue(RawResponseCallback(continuation) as Callback<T>)
    bindCancellation(continuation)
}

/**
 * Same as await, but every outcome, failures included, arrives as an ApiResponse.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T : BaseResp> WeTalkCall<T>.awaitWrapped(): ApiResponse<T> = suspendCancellableCoroutine { continuation ->
    enqueue(WrappedResponseCallback(continuation) as Callback<T>)
    bindCancellation(continuation)
}

/** awaitWrapped under the names some callers use. */
suspend fun <T : BaseResp> WeTalkCall<T>.awaitResponse(): ApiResponse<T> = awaitWrapped()

suspend fun <T : BaseResp> WeTalkCall<T>.awaitResult(): ApiResponse<T> = awaitWrapped()
