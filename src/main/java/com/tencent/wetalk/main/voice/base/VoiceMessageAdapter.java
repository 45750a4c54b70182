/*
 * Concrete chat adapter for the voice text chat list that answers each message's sender profile
 * lookup by delegating to the owning fragment's getMessageData, so the fragment subclass decides
 * where profiles come from. It also keeps the RecyclerView it was created for.
 */
package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.tencent.wetalk.main.chat.UserProfile;
import com.tencent.wetalk.main.voice.VoiceChatAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;

public final class VoiceMessageAdapter extends VoiceChatAdapter {
    final VoiceTextChatFragment fragment;
    final RecyclerView recyclerView;

    VoiceMessageAdapter(RecyclerView recyclerView, Context context, VoiceTextChatFragment voiceTextChatFragment) {
        super(context);
        this.recyclerView = recyclerView;
        this.fragment = voiceTextChatFragment;
    }

    @Override
    public LiveData<UserProfile> getUserProfileLiveData(LMMessage message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        return this.fragment.getMessageData(message);
    }
}
