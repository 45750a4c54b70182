/*
 * Click handler that asks the channel detail activity to show its password dialog.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class DetailActionClickListener implements View.OnClickListener {
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.showPasswordDialog();
    }

    DetailActionClickListener(ChannelDetailSettingActivity activity) {
        this.activity = activity;
    }
}
