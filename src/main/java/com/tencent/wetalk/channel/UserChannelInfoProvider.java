/*
 * Reads the UserVoiceChannelInfo parcelable that was passed to the settings activity under the
 * "user_channel_info" extra, returning null when the extra is absent.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserChannelInfoProvider extends Lambda<UserVoiceChannelInfo> implements Function0<UserVoiceChannelInfo> {
    final ChannelDetailSettingActivity activity;

    @Override
    public final UserVoiceChannelInfo invoke() {
        // Each call reads the intent again; the result is not cached here.
        return (UserVoiceChannelInfo) this.activity.getIntent().getParcelableExtra("user_channel_info");
    }

    UserChannelInfoProvider(ChannelDetailSettingActivity channelDetailSettingActivity) {
        super(0);
        this.activity = channelDetailSettingActivity;
    }
}
