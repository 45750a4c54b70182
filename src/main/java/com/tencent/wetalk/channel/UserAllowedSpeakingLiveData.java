/*
 * Live speaking-permission state for one user in one guild channel. It loads the channel's
 * ChannelInfo and the member's GuildMemberInfo from their repositories and watches both while it
 * has active observers. A change in either is combined with the latest value of the other into a
 * SpeakingState of ChannelMuteFlag bits. A new state is published only when the bits change, and
 * onDestroy clears the value to null.
 */
package com.tencent.wetalk.channel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.voice.VoiceChannelHelper;
import com.tencent.wetalk.repository.CachedRepository;
import com.tencent.wetalk.repository.ChannelRepository;
import com.tencent.wetalk.repository.GuildMemberRepository;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LogUtil;

public final class UserAllowedSpeakingLiveData extends LiveData<SpeakingState> implements Destroyable {
    /**
     * Loaded once in the constructor, keyed by guild and channel; observed only while this live
     * data is active.
     */
    private final LiveData<ChannelInfo> channelInfoLiveData;
    private final String channelId;
    private final Observer<ChannelInfo> channelObserver;
    private final String guildId;
    /**
     * Loaded once in the constructor, keyed by guild and user.
     */
    private final LiveData<GuildMemberInfo> memberInfoLiveData;
    private final Observer<GuildMemberInfo> memberObserver;
    private final String userId;

    /**
     * Static accessors let the two observer classes read the other source's current value.
     */
    public static final LiveData getChannelInfoLiveData(UserAllowedSpeakingLiveData liveData) {
        return liveData.channelInfoLiveData;
    }

    public static final LiveData getMemberInfoLiveData(UserAllowedSpeakingLiveData liveData) {
        return liveData.memberInfoLiveData;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // The sources are observed forever only between onActive and onInactive, so the removals
        // below detach this object once its last observer leaves.
        this.channelInfoLiveData.observeForever(this.channelObserver);
        this.memberInfoLiveData.observeForever(this.memberObserver);
    }

    @Override
    public void onDestroy() {
        // After this, the next source change always republishes, because applyMuteState treats a
        // null current value as a change.
        setValue(null);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        this.channelInfoLiveData.removeObserver(this.channelObserver);
        this.memberInfoLiveData.removeObserver(this.memberObserver);
    }

    public UserAllowedSpeakingLiveData(String userId, String channelId, String guildId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        this.userId = userId;
        this.channelId = channelId;
        this.guildId = guildId;
        ChannelRepository channelRepository = ChannelRepository.INSTANCE;
        this.channelInfoLiveData = channelRepository.loadData(channelRepository.makeKey(this.guildId, this.channelId), false);
        GuildMemberRepository guildMemberRepository = GuildMemberRepository.INSTANCE;
        this.memberInfoLiveData = guildMemberRepository.loadData(guildMemberRepository.makeKey(this.guildId, this.userId), false);
        // The observers are created here but registered only in onActive.
        this.memberObserver = new MemberInfoObserver<>(this);
        this.channelObserver = new ChannelInfoObserver<>(this);
    }

    public static final void updateState(UserAllowedSpeakingLiveData liveData, ChannelInfo channelInfo, GuildMemberInfo guildMemberInfo) {
        liveData.applyMuteState(channelInfo, guildMemberInfo);
    }

    // Combines the channel's and the member's state into mute flags; publishes only on change.
    private final void applyMuteState(ChannelInfo channelInfo, GuildMemberInfo guildMemberInfo) {
        int value = 0;
        // If either source is still null, the result is flags 0, meaning nothing is blocked.
        if (channelInfo != null && guildMemberInfo != null) {
            // A member that VoiceChannelHelper says cannot speak in this channel gets
            // ChannelNotAllowMessage.
            if (!VoiceChannelHelper.canMemberSpeak(channelInfo, guildMemberInfo)) {
                value = 0 | ChannelMuteFlag.ChannelNotAllowMessage.getValue();
            }
            // Each member state equal to 1 adds one bit; for example, muteTextState 1 and
            // globalForbidState 1 give 2 | 16 = 18.
            if (guildMemberInfo.muteTextState == 1) {
                value |= ChannelMuteFlag.ForbiddenText.getValue();
            }
            if (guildMemberInfo.forbidMicState == 1) {
                value |= ChannelMuteFlag.ForbiddenVoice.getValue();
            }
            if (guildMemberInfo.globalMuteState == 1) {
                value |= ChannelMuteFlag.GlobalForbiddenText.getValue();
            }
            if (guildMemberInfo.globalForbidState == 1) {
                value |= ChannelMuteFlag.GlobalForbiddenVoice.getValue();
            }
        }
        SpeakingState current = getValue();
        // Comparing flags avoids notifying observers with an equal state; the first call always
        // publishes because current is null. setValue must run on the main thread, as LiveData
        // requires.
        if (current == null || current.getFlags() != value) {
            setValue(new SpeakingState(value));
            LogUtil.debug("UserAllowedSpeakingLiveData", "user mute state change: " + getValue());
        }
    }
}
