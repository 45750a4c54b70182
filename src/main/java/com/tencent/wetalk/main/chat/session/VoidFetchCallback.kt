/*
 * Bridges a void Callback2 to a cancellable continuation. Success resumes with null, and an error
 * is delivered only if the waiting coroutine is still active.
 */
package com.tencent.wetalk.main.chat.session

import com.tencent.latte.im.Callback2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class VoidFetchCallback(private val continuation: CancellableContinuation<Void?>) : Callback2<Void> {
    /**
     * 回调成功
     *
     * @param t 返回值
     */
    override fun onSuccess(t: Void?) {
        continuation.resume(null)
    }

    /**
     * 回调失败
     *
     * @param err 错误信息
     */
    override fun onError(err: Throwable) {
        if (continuation.isActive) continuation.resumeWithException(err)
    }
}
