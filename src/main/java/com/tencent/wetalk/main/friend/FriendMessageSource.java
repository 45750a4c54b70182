/*
 * Chat message adapter for the friend chat fragment. Its only override returns a LiveData of the
 * user profile for a message by delegating to MessagePayloadKt.getUserProfile.
 */
package com.tencent.wetalk.main.friend;

import android.arch.lifecycle.LiveData;
import android.content.Context;

import com.tencent.wetalk.main.chat.ChatMessageAdapter;
import com.tencent.wetalk.main.chat.MessagePayloadKt;
import com.tencent.wetalk.main.chat.UserProfile;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;

public final class FriendMessageSource extends ChatMessageAdapter {
    final FriendChatFragment owner;

    FriendMessageSource(FriendChatFragment friendChatFragment, Context context) {
        super(context);
        this.owner = friendChatFragment;
    }

    @Override
    public LiveData<UserProfile> getUserProfileLiveData(LMMessage messageRecord) {
        // A null message throws here with an exception naming the parameter, before any lookup
        // happens.
        Intrinsics.checkParameterIsNotNull(messageRecord, "message");
        return MessagePayloadKt.getUserProfile(messageRecord);
    }
}
