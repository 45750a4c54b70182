/*
 * Click handler that re-queries the talk permission activity's role list with the refresh flag
 * false, whereas pull-to-refresh passes true.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class RoleListRefreshClickListener implements View.OnClickListener {
    final ChannelTalkPermissionActivity activity;

    @Override
    public final void onClick(View it) {
        activity.queryRoleList(false);
    }

    RoleListRefreshClickListener(ChannelTalkPermissionActivity activity) {
        this.activity = activity;
    }
}
