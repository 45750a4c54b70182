/*
 * Swipe-refresh listener for the member list. A pull to refresh requests page 0. onLoadMore is
 * empty, so this layout's load-more gesture fetches nothing.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class RoleMemberRefreshListener2 implements BidiSwipeRefreshLayout.RefreshListener {

    @Override
    public void onRefresh(){
        activity.requestMemberList(0);
    }

    @Override
    public void onLoadMore(){
    }

    RoleMemberRefreshListener2(RoleMemberAddActivity roleMemberAddActivity) {
        this.activity = roleMemberAddActivity;
    }

    final RoleMemberAddActivity activity;

}
