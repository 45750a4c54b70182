/*
 * Forwards each click to the channel setting activity's member limit dialog; the clicked view is
 * ignored, so one instance can serve several views.
 */
package com.tencent.wetalk.channel;

final class ChannelDetailActionXListener implements android.view.View.OnClickListener {
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        activity.showMemberLimitDialog();
    }

    ChannelDetailActionXListener(ChannelDetailSettingActivity channelDetailSettingActivity) {
        activity = channelDetailSettingActivity;
    }
}
