package com.tencent.wetalk.main.voice.base

import com.tencent.wetalk.R
import com.tencent.wetalk.main.voice.VoiceChannelIdHolder
import com.tencent.wetalk.widget.LoadMoreAdapter
import unnamed.CommonToast
import unnamed.LmConversation
import unnamed.MessageRecord

/**
 * Top loads UP and inserts at index 0. Any other direction loads DOWN and appends after dataCount.
 */
private suspend fun VoiceBaseTextChatFragment.loadMoreMessagesCoroutine(direction: LoadMoreAdapter.LoadDirection, startTime: Long) {
    runCatching {
        textChatViewModel
                .loadMessages(if (direction == LoadMoreAdapter.LoadDirection.Top) {
                    LmConversation.Direction.UP
                } else {
                    LmConversation.Direction.DOWN
                })
    }.onSuccess {
        val channelId = VoiceChannelIdHolder.channelId
        val list = mutableListOf<MessageRecord>()
        // With no channelId nothing is kept, so endLoading receives false and an empty list is
        // inserted.
        if (channelId != null) {
            list.addAll(it.filter { record ->
                record.sequence >= channelId
            })
        }
        VoiceBaseTextChatFragment.logger.debug("load more message cost: ${System.currentTimeMillis() - startTime} ms")
        msgListAdapter.endLoading(list.isNotEmpty())
        msgListAdapter.insertAll(if (direction == LoadMoreAdapter.LoadDirection.Top) 0 else msgListAdapter.dataCount, list)
    }.onFailure {
        msgListAdapter.showError()
        CommonToast.showToast(getString(R.string.load_message_failed))
    }
}
