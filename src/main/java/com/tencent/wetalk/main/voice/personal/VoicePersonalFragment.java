/*
 * Shows the text chat of a personal voice channel. newInstance puts a UserVoiceChannelInfo in the
 * arguments under channel_info; setupChatComponents reads it into channelInfo, and createViewModel
 * uses it to open a session through ChannelSessionManager for the derived channel id, wrapped in
 * PersonalTextChatViewModel. createViewModel therefore needs setupChatComponents to have run
 * first. bindViewModel subscribes the given observer to that view model's filtered messages, and
 * getViewById caches found views until onDestroyView empties the cache.
 */
package com.tencent.wetalk.main.voice.personal;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.tencent.wetalk.main.chat.ChatViewModel;
import com.tencent.wetalk.main.chat.MessagePayloadKt;
import com.tencent.wetalk.main.chat.UserProfile;
import com.tencent.wetalk.main.voice.base.VoiceTextChatFragment;

import java.util.HashMap;
import java.util.List;

import unnamed.ChannelSessionManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentAnkoKt;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;
import kotlin.TuplesKt;

public final class VoicePersonalFragment extends VoiceTextChatFragment {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private UserVoiceChannelInfo channelInfo;
    /**
     * Lazily created map from view id to the View found for it.
     */
    private HashMap viewCache6;

    @Override
    public LiveData<UserProfile> getMessageData(LMMessage message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        return MessagePayloadKt.getUserProfile(message);
    }

    @Override
    public ChatViewModel createViewModel() {
        ChannelSessionManager manager = ChannelSessionManager.instance;
        Object source = this.channelInfo;
        // If channelInfo was never set, this throws instead of building a session.
        if (source != null) {
            // The user id given to createVoicePersonal is always this fixed empty string.
            String userId = "";
            String channelId = VoicePersonalUtilsKt.getChannelId((UserVoiceChannelInfo)source);
            return (ChatViewModel)(new PersonalTextChatViewModel(manager.createVoicePersonal(userId, channelId)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channelInfo");
            throw null;
        }
    }

    @Override
    public void setupChatComponents() {
        Bundle arguments = this.getArguments();
        // Missing arguments or a missing channel_info entry throw NullPointerException, so the
        // fragment needs the arguments newInstance sets.
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Parcelable info = arguments.getParcelable("channel_info");
        if (info == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        this.channelInfo = (UserVoiceChannelInfo)info;
    }

    @Override
    public void bindViewModel(ChatViewModel chatViewModel, Observer<List<LMMessage>> observer) {
        Intrinsics.checkParameterIsNotNull(chatViewModel, "chatViewModel");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        ((PersonalTextChatViewModel)chatViewModel).clearUnread().observe(this, observer);
    }

    @Override
    public View getViewById(int id) {
        if (this.viewCache6 == null) {
            this.viewCache6 = new HashMap<>();
        }

        // A null stored for an id counts as a miss, so a lookup that found nothing is tried again
        // next time.
        View cached = (View)this.viewCache6.get(id);
        View view = cached;
        if (cached == null) {
            // With no view yet, null is returned and nothing is cached.
            View root = this.getView();
            if (root != null) {
                View found = root.findViewById(id);
                this.viewCache6.put(id, found);
                view = found;
            } else {
                view = null;
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops references to the destroyed views, so a new view hierarchy gets
        // fresh lookups.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache6 != null) {
            this.viewCache6.clear();
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static VoicePersonalFragment newInstance(UserVoiceChannelInfo channelInfo) {
            Intrinsics.checkParameterIsNotNull(channelInfo, "channelInfo");
            VoicePersonalFragment fragment = new VoicePersonalFragment();
            // The Parcelable stored here is what setupChatComponents reads back.
            FragmentAnkoKt.withArguments(fragment, TuplesKt.to("channel_info", channelInfo));
            return fragment;
        }
    }
}
