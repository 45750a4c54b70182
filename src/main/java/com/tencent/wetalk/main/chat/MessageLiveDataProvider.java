/*
 * Channel chat message adapter that resolves each message sender's profile in the context of the
 * fragment's guild info.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.LiveData;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;

public final class MessageLiveDataProvider extends ChatMessageAdapter {

    final ChannelChatFragment fragment;

    @Override
    public LiveData<UserProfile> getUserProfileLiveData(LMMessage messageRecord) {
        Intrinsics.checkParameterIsNotNull(messageRecord, "message");
        // Guild info is read at each lookup, so profiles use whatever guild info the fragment
        // holds at that moment.
        return MessagePayloadKt.getChannelUserProfile(messageRecord, this.fragment.peekGuildInfo());
    }

    MessageLiveDataProvider(ChannelChatFragment channelChatFragment, Context context) {
        super(context);
        this.fragment = channelChatFragment;
    }
}
