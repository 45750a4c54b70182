/*
 * Retry hook for the load-more footer. It requests the member list again at the activity's current
 * pageIndex instead of restarting from page 0.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

public final class RoleMemberLoadMoreListener2 implements LoadMoreWrapperAdapter.RetryListener {

    @Override
    public void onRetry(){
        activity.requestMemberList(activity.pageIndex);
    }

    RoleMemberLoadMoreListener2(RoleMemberAddActivity roleMemberAddActivity) {
        this.activity = roleMemberAddActivity;
    }

    final RoleMemberAddActivity activity;
}
