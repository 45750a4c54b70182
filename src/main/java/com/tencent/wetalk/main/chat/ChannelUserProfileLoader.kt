/*
 * Chat message adapter that looks up each message's user profile as a channel profile, using the
 * guild info the fragment holds when the message is observed.
 */
package com.tencent.wetalk.main.chat

import android.arch.lifecycle.LiveData
import android.content.Context
import com.tencent.latte.im.message.LMMessage

internal class ChannelUserProfileLoader(private val chatFragment: ChannelChatFragment, context: Context) : ChatMsgAdapter(context) {
    override fun observeUserProfile(message: LMMessage): LiveData<UserProfile?> {
        return MessagePayloadKt.getChannelUserProfile(message, chatFragment.peekGuildInfo())
    }
}
