/*
 * Click handler that makes the talk permission activity load its role list by calling
 * loadRoleList.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class PermissionSecondActionClickListener implements View.OnClickListener {
    final ChannelTalkPermissionActivity activity;

    @Override
    public final void onClick(View it) {
        activity.loadRoleList();
    }

    PermissionSecondActionClickListener(ChannelTalkPermissionActivity activity) {
        this.activity = activity;
    }
}
