/*
 * Click handler on the channel detail screen that opens the color-setting screen. It passes the
 * detail activity as the launching context, together with its guild's id and its current channel
 * info.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class ColorSetLaunchClickListener implements View.OnClickListener {
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(View it) {
        ChannelColorSetActivity.Launcher launcher = ChannelColorSetActivity.Companion;
        ChannelDetailSettingActivity channelDetailSettingActivity = activity;
        launcher.start(channelDetailSettingActivity, channelDetailSettingActivity.getGuildInfo().getGuildId(), activity.getChannelInfo());
    }

    ColorSetLaunchClickListener(ChannelDetailSettingActivity activity) {
        this.activity = activity;
    }
}
