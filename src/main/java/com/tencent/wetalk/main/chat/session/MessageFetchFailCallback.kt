/*
 * Works the same way as MessageFetchCallback with the two methods in the other order: the page
 * result resumes the coroutine, and an error is delivered only while the continuation is active.
 */
package com.tencent.wetalk.main.chat.session

import com.tencent.latte.im.Callback2
import com.tencent.latte.im.ChatManager
import com.tencent.latte.im.MessagePage
import com.tencent.latte.im.message.LMMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MessageFetchFailCallback(private val continuation: CancellableContinuation<ChatManager.PageResult<MessagePage<LMMessage, Long>>>) : Callback2<ChatManager.PageResult<MessagePage<LMMessage, Long>>> {
    override fun onError(err: Throwable) {
        if (continuation.isActive) continuation.resumeWithException(err)
    }

    override fun onSuccess(t: ChatManager.PageResult<MessagePage<LMMessage, Long>>) {
        continuation.resume(t)
    }
}
