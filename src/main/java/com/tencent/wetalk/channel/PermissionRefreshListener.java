/*
 * Connects the talk permission screen's swipe layout to the role list. Pulling to refresh
 * re-queries roles with the refresh flag set to true, while loading more is ignored.
 */
package com.tencent.wetalk.channel;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class PermissionRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final ChannelTalkPermissionActivity activity;

    PermissionRefreshListener(ChannelTalkPermissionActivity channelTalkPermissionActivity) {
        this.activity = channelTalkPermissionActivity;
    }

    @Override // com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout.RefreshListener
    public void onRefresh() {
        this.activity.queryRoleList(true);
    }

    @Override // com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout.RefreshListener
    public void onLoadMore() {
    }
}
