package com.tencent.wetalk.main.chat

import com.tencent.wetalk.main.menu.ErrorViews
import unnamed.CommonToast
import unnamed.MessageRecord

suspend fun ChatFragment.chatMessageMenu(msg: MessageRecord) {
    refreshPageData()

    // A markRead failure is only toasted, so resetPageData always runs afterwards.
    runCatching {
        requireChatViewModel().markRead(msg)
    }.onFailure {
        CommonToast.showToast(ErrorViews.errorMessage(context!!, it))
    }
    resetPageData()
}
