/*
 * Marks a chat message as read between refreshing and resetting page data, turning any failure
 * into an error toast instead of throwing.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wetalk.main.menu.ErrorViews
import unnamed.CommonToast
import com.tencent.latte.im.message.LMMessage

suspend fun ChatFragment.chatMessageMenu(msg: LMMessage) {
    refreshPageData()

    runCatching {
        requireChatViewModel().markRead(msg)
    }.onFailure {
        CommonToast.showToast(ErrorViews.errorMessage(context!!, it))
    }
    resetPageData()
}
