/*
 * Click handler that asks the talk permission activity to close itself through its closeActivity
 * method.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class PermissionActionClickListener implements View.OnClickListener {
    final ChannelTalkPermissionActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.closeActivity();
    }

    PermissionActionClickListener(ChannelTalkPermissionActivity activity) {
        this.activity = activity;
    }
}
