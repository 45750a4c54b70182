/*
 * Passes each user limit chosen through UserLimitCallback straight to the settings activity's
 * resetUsrLimitUI, with no range check here.
 */
package com.tencent.wetalk.channel;

public final class UsrLimitChangeListener implements UserLimitCallback {
    final ChannelDetailSettingActivity activity;

    UsrLimitChangeListener(ChannelDetailSettingActivity channelDetailSettingActivity) {
        this.activity = channelDetailSettingActivity;
    }

    @Override
    public void onUserLimitSelected(int i) {
        this.activity.resetUsrLimitUI(i);
    }
}
