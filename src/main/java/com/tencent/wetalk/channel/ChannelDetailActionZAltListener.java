/*
 * Sends each click straight to the setting activity's openModifyPage, the same way
 * ChannelDetailActionZListener does.
 */
package com.tencent.wetalk.channel;

final class ChannelDetailActionZAltListener implements android.view.View.OnClickListener {
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        activity.openModifyPage();

    }

    ChannelDetailActionZAltListener(ChannelDetailSettingActivity channelDetailSettingActivity) {
        activity = channelDetailSettingActivity;
    }
}
