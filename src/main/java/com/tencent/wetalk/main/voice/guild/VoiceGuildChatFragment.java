/*
 * Text-chat fragment for a guild voice channel, built on VoiceTextChatFragment. newInstance puts
 * the guild and channel into the argument bundle, and setupChatComponents reads them back into
 * fields. createViewModel then builds and keeps a PersonalTextChatViewModel from both, and
 * bindViewModel observes the kept model's unread-clearing data. Each later step throws if the
 * field it needs is unset, so setupChatComponents must run before createViewModel, and
 * createViewModel before bindViewModel.
 */
package com.tencent.wetalk.main.voice.guild;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.chat.ChatViewModel;
import com.tencent.wetalk.main.chat.MessagePayloadKt;
import com.tencent.wetalk.main.chat.UserProfile;
import com.tencent.wetalk.main.voice.base.VoiceTextChatFragment;
import com.tencent.wetalk.main.voice.personal.GuildChannelParams;
import com.tencent.wetalk.main.voice.personal.PersonalTextChatViewModel;

import java.util.HashMap;
import java.util.List;

import unnamed.ChannelSessionManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentAnkoKt;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;
import kotlin.TuplesKt;

public final class VoiceGuildChatFragment extends VoiceTextChatFragment {
    public static final Companion companion = new Companion(null);
    /**
     * Set only by setupChatComponents. getMessageData and createViewModel throw an
     * uninitialized-property exception while it is still null.
     */
    private GuildInfo guildInfo;
    private ChannelInfo channelInfo;
    /**
     * Set by createViewModel and read by bindViewModel, which observes this field rather than the
     * model passed to it.
     */
    private PersonalTextChatViewModel textChatViewModel;
    /**
     * Lazily created id-to-View cache used by getViewById and emptied by clearViewCache.
     */
    private HashMap viewCache;

    /**
     * Resolves a message sender's profile against the stored guild through
     * MessagePayloadKt.getChannelUserProfile.
     */
    @Override
    public LiveData<UserProfile> getMessageData(LMMessage messageRecord) {
        Intrinsics.checkParameterIsNotNull(messageRecord, "message");
        GuildInfo guildInfo = this.guildInfo;
        if (guildInfo != null) {
            return MessagePayloadKt.getChannelUserProfile(messageRecord, guildInfo);
        }
        Intrinsics.throwUninitializedPropertyAccessException("guildInfo");
        throw null;
    }

    @Override
    public ChatViewModel createViewModel() {
        ChannelSessionManager channelSessionManager = ChannelSessionManager.instance;
        GuildInfo guildInfo = this.guildInfo;
        if (guildInfo != null) {
            String guildId = guildInfo.getGuildId();
            ChannelInfo channelInfo = this.channelInfo;
            if (channelInfo != null) {
                String str = channelInfo.channelId;
                Intrinsics.checkExpressionValueIsNotNull((Object) str, "channelInfo.channelId");
                // The channel parameters are built from the guild id and the channel id. A null
                // channelId makes the check throw before this call.
                GuildChannelParams channelParams = channelSessionManager.createVoicePersonal(guildId, str);
                PersonalTextChatViewModel personalTextChatViewModel = new PersonalTextChatViewModel(channelParams);
                this.textChatViewModel = personalTextChatViewModel;
                return personalTextChatViewModel;
            }
            Intrinsics.throwUninitializedPropertyAccessException("channelInfo");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("guildInfo");
        throw null;
    }

    /**
     * Both bundle entries are required: a missing bundle, guild_info or channel_info throws a
     * NullPointerException. If only channel_info is missing, guildInfo has already been assigned
     * by then.
     */
    @Override
    public void setupChatComponents() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable("guild_info");
            if (parcelable != null) {
                this.guildInfo = (GuildInfo) parcelable;
                Bundle arguments2 = getArguments();
                if (arguments2 != null) {
                    Parcelable parcelable2 = arguments2.getParcelable("channel_info");
                    if (parcelable2 != null) {
                        this.channelInfo = (ChannelInfo) parcelable2;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void bindViewModel(ChatViewModel chatViewModel, Observer<List<LMMessage>> observer) {
        Intrinsics.checkParameterIsNotNull(chatViewModel, "chatViewModel");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        PersonalTextChatViewModel personalTextChatViewModel = this.textChatViewModel;
        if (personalTextChatViewModel != null) {
            // chatViewModel is only null-checked. The observer is attached, with this fragment as
            // lifecycle owner, to the LiveData returned by clearUnread.
            personalTextChatViewModel.clearUnread().observe(this, observer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textChatViewModel");
            throw null;
        }
    }

    /**
     * Looks in the cache first, and on a miss searches the fragment's root view. With no root view
     * it returns null without caching. A null find result is stored, but since get then yields
     * null, the next call searches again.
     */
    @Override
    public View getViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Clearing after the view is destroyed stops cached views of the old hierarchy from being
     * returned for a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only channelInfo is null-checked; a null guildInfo is stored and later makes
         * setupChatComponents throw. The bundle keys match those setupChatComponents reads.
         */
        public final VoiceGuildChatFragment newInstance(ChannelInfo channelInfo, GuildInfo guildInfo) {
            Intrinsics.checkParameterIsNotNull(channelInfo, "channelInfo");
            VoiceGuildChatFragment voiceGuildChatFragment = new VoiceGuildChatFragment();
            FragmentAnkoKt.withArguments(voiceGuildChatFragment, TuplesKt.to("guild_info", guildInfo), TuplesKt.to("channel_info", channelInfo));
            return voiceGuildChatFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
