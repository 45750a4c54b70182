/*
 * Resumes a cancellable coroutine with a page of messages from the chat manager, or with the
 * error. Errors are delivered only while the continuation is still active, so a cancelled fetch
 * does not receive a failure.
 */
package com.tencent.wetalk.main.chat.session

import com.tencent.latte.im.Callback2
import com.tencent.latte.im.ChatManager
import com.tencent.latte.im.MessagePage
import com.tencent.latte.im.message.LMMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MessageFetchCallback(private val continuation: CancellableContinuation<ChatManager.PageResult<MessagePage<LMMessage, Long>>>) : Callback2<ChatManager.PageResult<MessagePage<LMMessage, Long>>> {

    /**
     * 回调成功
     *
     * @param t 返回值
     */
    override fun onSuccess(t: ChatManager.PageResult<MessagePage<LMMessage, Long>>) {
        // Resuming a continuation that was already cancelled is ignored, so this needs no isActive
        // check.
        continuation.resume(t)
    }

    /**
     * 回调失败
     *
     * @param err 错误信息
     */
    override fun onError(err: Throwable) {
        // The isActive check keeps a late error from reaching a coroutine that has already been
        // cancelled or completed.
        if (continuation.isActive) continuation.resumeWithException(err)
    }
}
