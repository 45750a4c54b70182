package com.tencent.wetalk.helper

import com.tencent.IMException
import com.tencent.wglogin.wgaccess.WGAError
import com.tencent.wglogin.wgaccess.WGAccessInstance
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationRequestCallback<S : BaseRequest>(private val continuation: CancellableContinuation<S>) :
    WGAccessInstance.RequestCallback<BaseRequest>() {

    override fun onResponse(en: BaseRequest?) {
        // Ignores results that arrive after the continuation was cancelled or already resumed.
        if (!continuation.isActive) return
        (en!! as S).also {
            // When f() is false, the request failed, and e() and d() build the IMException thrown
            // to the caller.
            if (!it.f()) {
                val exception = IMException(it.e(), it.d())
                continuation.resumeWithException(exception)
            } else {
                continuation.resume(it)
            }
        }
    }

    override fun onError2(error: WGAError?) {
        if (!continuation.isActive) return
        // A null error throws here instead of resuming.
        val exception = error!!.errorType.toResult()
        continuation.resumeWithException(exception)
    }
}
