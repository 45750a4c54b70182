/*
 * Opens the modify page of the setting activity on each click, whichever view was clicked;
 * ChannelDetailActionZAltListener does the same.
 */
package com.tencent.wetalk.channel;

final class ChannelDetailActionZListener implements android.view.View.OnClickListener {
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        activity.openModifyPage();
    }

    ChannelDetailActionZListener(ChannelDetailSettingActivity channelDetailSettingActivity) {
        activity = channelDetailSettingActivity;
    }
}
