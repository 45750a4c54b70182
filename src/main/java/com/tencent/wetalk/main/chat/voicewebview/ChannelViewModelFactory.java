/*
 * Builds the live data that tracks the current user's mute state in the activity's channel, from
 * the logged-in user id and the channel and guild ids held in the channel info.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.channel.ChannelMuteLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelViewModelFactory extends Lambda<ChannelMuteLiveData> implements Function0<ChannelMuteLiveData> {
    final VoiceFullScrActivity activity;

    ChannelViewModelFactory(VoiceFullScrActivity voiceFullScrActivity) {
        super(0);
        this.activity = voiceFullScrActivity;
    }

    @Override
    public final ChannelMuteLiveData invoke() {
        String userId = AppInfoKt.getUserId();
        String str = this.activity.getChannelInfo().channelId;
        // Throws IllegalStateException if either id is null, so null never reaches the live data
        // constructor.
        Intrinsics.checkExpressionValueIsNotNull(str, "channelInfo.channelId");
        String str2 = this.activity.getChannelInfo().guildId;
        Intrinsics.checkExpressionValueIsNotNull(str2, "channelInfo.guildId");
        return new ChannelMuteLiveData(userId, str, str2);
    }
}
