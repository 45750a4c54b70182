/*
 * Click handler that asks the channel detail activity to show its member limit dialog.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class DetailSecondActionClickListener implements View.OnClickListener {
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.showMemberLimitDialog();
    }

    DetailSecondActionClickListener(ChannelDetailSettingActivity activity) {
        this.activity = activity;
    }
}
