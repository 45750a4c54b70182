/*
 * Delete confirmation handler that dismisses the dialog and then, in a coroutine on the fragment,
 * shows a progress indicator while the view model removes the guild message.
 */
package com.tencent.wetalk.main.chat

import android.content.DialogInterface
import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.coroutines.launch
import com.tencent.wetalk.main.menu.ErrorViewHelper

/**
 * 确认删除后移除消息
 */
internal class MessageDeleteClickListener(private val chatFragment: ChannelChatFragment,
                                          private val message: LMMessage) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
        chatFragment.launch {
            chatFragment.showDeleteProgress()
            try {
                chatFragment.requireViewModel().removeGuildMessage(message)
            } catch (cause: Throwable) {
                // Failures are caught, turned into readable text and shown as an alert instead of
                // reaching the coroutine.
                AlertHelper.show(ErrorViewHelper.resolveMessage(chatFragment.context!!, cause))
            }
            // This runs after success and after a caught failure alike, so the progress indicator
            // does not stay on screen.
            chatFragment.hideDeleteProgress()
        }
    }
}
