/*
 * Fetches a page of older or newer text-chat messages in a lifecycle-bound coroutine and adds it
 * to the fragment's list adapter. The view model call runs inside runCatching. On success, the
 * page is filtered against the channel holder's value and inserted. On failure, the adapter shows
 * its error state and a toast appears.
 */
package com.tencent.wetalk.main.voice.base

import com.tencent.latte.im.conversation.LMConversation
import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.R
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.main.voice.VoiceChannelIdHolder
import com.tencent.wetalk.widget.LoadMoreAdapter
import unnamed.CommonToast

fun VoiceTextChatFragment.loadMoreMessages(direction: LoadMoreAdapter.LoadDirection, startTime: Long) = launchLifecycle {
    val msgListAdapter = VoiceTextChatFragment.getMsgListAdapter(this@loadMoreMessages)
    runCatching {
        VoiceTextChatFragment.`access$getTextChatViewModel$p`(this@loadMoreMessages)
                .loadMessages(if (direction == LoadMoreAdapter.LoadDirection.Top) {
                    LMConversation.SearchDirection.UP
                } else {
                    LMConversation.SearchDirection.DOWN
                })
    }.onSuccess {
        val channelId = VoiceChannelIdHolder.INSTANCE.channelId
        val list = mutableListOf<LMMessage>()
        // With no channelId the list stays empty, so endLoading receives false and nothing is
        // inserted.
        if (channelId != null) {
            list.addAll(it.filter { record ->
                record.sequence >= channelId
            })
        }
        VoiceTextChatFragment.logger.debug("load more message cost: ${System.currentTimeMillis() - startTime} ms")
        msgListAdapter.endLoading(list.isNotEmpty())
        // Top pages go in at index 0 ahead of the current items; other pages are appended after
        // dataCount.
        msgListAdapter.insertAll(if (direction == LoadMoreAdapter.LoadDirection.Top) 0 else msgListAdapter.dataCount, list)
    }.onFailure {
        msgListAdapter.showError()
        CommonToast.showToast(getString(R.string.load_message_failed))
    }
}
