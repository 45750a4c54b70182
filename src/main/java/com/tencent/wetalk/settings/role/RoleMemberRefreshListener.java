/*
 * Connects the swipe layout's refresh gesture to RoleMemberDelActivity: a refresh calls
 * requestMemberList with 0, the value RoleMemberRefreshClick also uses.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class RoleMemberRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final RoleMemberDelActivity activity;

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        this.activity.requestMemberList(0);
    }

    RoleMemberRefreshListener(RoleMemberDelActivity roleMemberDelActivity) {
        this.activity = roleMemberDelActivity;
    }
}
