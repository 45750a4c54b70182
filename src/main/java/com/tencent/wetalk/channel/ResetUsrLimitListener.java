/*
 * Forwards each selected number unchanged to the settings activity's resetUsrLimitUI, with no
 * range check here.
 */
package com.tencent.wetalk.channel;

public final class ResetUsrLimitListener implements OnTalkPermissionSelectedListener {
    final ChannelDetailSettingActivity activity;

    ResetUsrLimitListener(ChannelDetailSettingActivity channelDetailSettingActivity) {
        this.activity = channelDetailSettingActivity;
    }

    @Override
    public void onTalkPermissionSelected(int i) {
        this.activity.resetUsrLimitUI(i);
    }
}
