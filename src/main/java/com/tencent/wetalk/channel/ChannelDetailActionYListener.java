/*
 * Sends each click to the setting activity so it shows the delete channel dialog; the clicked view
 * itself is never read.
 */
package com.tencent.wetalk.channel;

final class ChannelDetailActionYListener implements android.view.View.OnClickListener {
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        activity.showDeleteChannelDialog();
    }

    ChannelDetailActionYListener(ChannelDetailSettingActivity channelDetailSettingActivity) {
        activity = channelDetailSettingActivity;
    }
}
