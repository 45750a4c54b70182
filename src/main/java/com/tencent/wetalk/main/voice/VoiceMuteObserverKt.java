/*
 * Starts mirroring a member item's mute state. A member with a guild id gets a guild channel from
 * the registry, while one without gets a personal channel seeded with the member info when it is
 * given. Either way, a weakly held observer copies the voice and text blocks onto the item.
 */
package com.tencent.wetalk.main.voice;

import com.tencent.wetalk.channel.UserAllowedSpeakingLiveData;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.voice.personal.PersonalAllowedSpeakingLiveData;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class VoiceMuteObserverKt {
    public static void observeMuteState$default(VoiceMemberItem voiceMemberItem, GuildMemberInfo guildMemberInfo, int mask, Object marker) {
        // Kotlin default-argument bridge: mask bit 1 means the caller omitted guildMemberInfo, so
        // it becomes null.
        if ((mask & 1) != 0) {
            guildMemberInfo = null;
        }
        observeMuteState(voiceMemberItem, guildMemberInfo);
    }

    public static final void observeMuteState(VoiceMemberItem voiceMemberItem, GuildMemberInfo guildMemberInfo) {
        Intrinsics.checkParameterIsNotNull(voiceMemberItem, "$this$observeMuteState");
        // The weak reference lets the item be collected while the forever-observer stays
        // registered; the observer removes itself on its next update.
        WeakReference weakReference = new WeakReference(voiceMemberItem);
        if (!StringUtils.isEmpty((CharSequence) voiceMemberItem.getGuildId())) {
            UserAllowedSpeakingLiveData createChannel = VoiceChannelRegistry.instance.createChannel(voiceMemberItem.getUserId(), voiceMemberItem.getChannelId(), voiceMemberItem.getGuildId());
            createChannel.observeForever(new ChannelMuteObserver(createChannel, weakReference));
            return;
        }
        PersonalAllowedSpeakingLiveData createPersonalChannel = VoiceChannelRegistry.instance.createPersonalChannel(voiceMemberItem.getUserId(), voiceMemberItem.getChannelId());
        if (guildMemberInfo != null) {
            createPersonalChannel.updateMemberInfo(guildMemberInfo);
        }
        createPersonalChannel.observeForever(new MemberMuteObserver(createPersonalChannel, guildMemberInfo, weakReference));
    }
}
