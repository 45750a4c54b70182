/*
 * Bridges a WGAccess response callback to a suspended coroutine: a successful BaseResult resumes
 * the continuation with that result, and a non-success result or a WGAError resumes it with an
 * exception.
 */
package com.tencent.wetalk.helper

import com.tencent.IMException
import com.tencent.wglogin.wgaccess.WGAError
import com.tencent.wglogin.wgaccess.WGAccessInstance
import kotlinx.coroutines.CancellableContinuation
import unnamed.BaseResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationRequestCallback<S : BaseResult>(private val continuation: CancellableContinuation<S>) :
    WGAccessInstance.ResponseCallback<S>() {

    override fun onResult(en: S?) {
        // A continuation that is cancelled or already resumed is no longer active, so late
        // responses are dropped instead of resuming it again.
        if (!continuation.isActive) return
        en!!.also {
            // A result that is not a success fails the request: its code and message build the
            // IMException thrown to the caller.
            if (!it.isSuccess) {
                val exception = IMException(it.code, it.message)
                continuation.resumeWithException(exception)
            } else {
                continuation.resume(it)
            }
        }
    }

    override fun onResult(error: WGAError?) {
        if (!continuation.isActive) return
        val exception = error!!.error.toException()
        continuation.resumeWithException(exception)
    }
}
