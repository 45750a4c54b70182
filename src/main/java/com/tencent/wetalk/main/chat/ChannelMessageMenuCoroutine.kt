/*
 * Forwards a message chosen from the channel message menu, between a page-data refresh and a
 * channel-view reset.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wetalk.main.menu.ErrorViews
import unnamed.CommonToast
import com.tencent.latte.im.message.LMMessage

suspend fun ChannelChatFragment.channelMessageMenu(message: LMMessage) {
    refreshPageData()

    runCatching {
        requireChatViewModel().forwardMessage(message)
    }.onFailure {
        CommonToast.showToast(ErrorViews.errorMessage(context!!, it))
    }
    // This runs whether forwarding succeeded or failed.
    resetChannelView()
}
