/*
 * Observes channel info updates and pushes the unread count, last-read sequence and mention
 * sequences into the chat view model, but only when the channel has new messages and one of these
 * values differs from what the view model holds.
 */
package com.tencent.wetalk.main.chat

import android.arch.lifecycle.Observer
import com.tencent.wetalk.httpservice.model.ChannelInfo

internal class ChannelInfoObserver<T>(private val viewModel: ChannelChatViewModel) : Observer<ChannelInfo> {
    override fun onChanged(channelInfo: ChannelInfo?) {
        if (channelInfo == null) {
            return
        }
        // The info must belong to this session's channel; Kotlin's assert only checks this when
        // JVM assertions are enabled.
        assert(channelInfo.channelId == viewModel.chatSession.channelInfo.channelId)

        if (channelInfo.newMsgCount == 0) {
            return
        }
        val unreadInfo = UnreadMessageInfo(channelInfo.newMsgCount, channelInfo.readMsgSequence)
        val atSequenceList = channelInfo.atSequenceList
        // A null unreadInfo in the view model always counts as different here, because newMsgCount
        // is non-zero at this point.
        if (channelInfo.newMsgCount != viewModel.unreadInfo?.unreadCount || channelInfo.readMsgSequence != viewModel.unreadInfo?.lastReadMsgSequence || atSequenceList != viewModel.mentionSequenceList) {
            viewModel.updateUnreadInfo(unreadInfo, atSequenceList)
        }
    }

}
