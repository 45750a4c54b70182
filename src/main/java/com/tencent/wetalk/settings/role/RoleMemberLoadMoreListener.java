/*
 * Retries a member page load in RoleMemberDelActivity by calling requestMemberList with the
 * activity's current count, where the refresh listeners pass 0.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

public final class RoleMemberLoadMoreListener implements LoadMoreWrapperAdapter.RetryListener {
    final RoleMemberDelActivity activity;

    @Override
    public void onRetry() {
        RoleMemberDelActivity roleMemberDelActivity = this.activity;
        roleMemberDelActivity.requestMemberList(roleMemberDelActivity.count);
    }

    RoleMemberLoadMoreListener(RoleMemberDelActivity roleMemberDelActivity) {
        this.activity = roleMemberDelActivity;
    }
}
