package com.tencent.wetalk.main.chat

import com.tencent.wetalk.main.menu.ErrorViews
import unnamed.CommonToast
import unnamed.MessageRecord

suspend fun ChannelChatFragment.channelMessageMenu(message: MessageRecord) {
    refreshPageData()

    // A forward failure is only toasted, so resetChannelView still runs.
    runCatching {
        requireChatViewModel().forwardMessage(message)
    }.onFailure {
        CommonToast.showToast(ErrorViews.errorMessage(context!!, it))
    }
    resetChannelView()
}
