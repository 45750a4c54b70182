/*
 * A chat message adapter that gets each message's sender profile through the getUserProfile
 * extension and returns it as LiveData, which may hold null.
 */
package com.tencent.wetalk.main.friend

import android.arch.lifecycle.LiveData
import android.content.Context
import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.main.chat.ChatMsgAdapter
import com.tencent.wetalk.main.chat.UserProfile
import com.tencent.wetalk.main.chat.getUserProfile

class FriendProfileLoader(private val fragment: FriendChatFragment, context: Context) : ChatMsgAdapter(context) {

    override fun observeUserProfile(message: LMMessage): LiveData<UserProfile?> {
        return message.getUserProfile()
    }

}
