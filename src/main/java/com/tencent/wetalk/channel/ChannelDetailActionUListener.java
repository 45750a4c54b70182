/*
 * Click handler bound to a channel setting activity; any click, whatever view it came from, makes
 * that activity show the user channel dialog.
 */
package com.tencent.wetalk.channel;

final class ChannelDetailActionUListener implements android.view.View.OnClickListener {
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        activity.showUserChannelDialog();
    }

    ChannelDetailActionUListener(ChannelDetailSettingActivity channelDetailSettingActivity) {
        activity = channelDetailSettingActivity;
    }
}
