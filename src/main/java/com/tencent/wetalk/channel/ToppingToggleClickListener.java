/*
 * Toggles whether the channel is on top: each click asks the setting activity for the opposite of
 * the current isTop value in its channel modify data.
 */
package com.tencent.wetalk.channel;

final class ToppingToggleClickListener implements android.view.View.OnClickListener {
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        ChannelDetailSettingActivity channelDetailSettingActivity = activity;
        channelDetailSettingActivity.requestModifyTopping(!channelDetailSettingActivity.getGuildChannelModify().isTop());
    }

    ToppingToggleClickListener(ChannelDetailSettingActivity channelDetailSettingActivity) {
        activity = channelDetailSettingActivity;
    }
}
