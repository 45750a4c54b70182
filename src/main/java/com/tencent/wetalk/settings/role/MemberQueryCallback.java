/*
 * Takes the result of one member-list query from RoleMemberAddActivity and updates the screen
 * according to how the load was started. On success it stores the next page index, re-enables
 * pull-to-refresh, sets load-more from hasMore and passes the response to showMemberList. On error
 * it reports the failure in a way that depends on the load type. Both paths first clear isLoading,
 * hide progress and stop the refresh spinner.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.QueryGuildMemberWithPermissionResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class MemberQueryCallback implements RoleMembersModel.PermissionMemberListListener {
    MemberQueryCallback(RoleMemberAddActivity activity, RoleMemberAddActivity.LoadType loadType) {
        this.activity = activity;
        this.loadType = loadType;
    }

    final RoleMemberAddActivity activity;

    final RoleMemberAddActivity.LoadType loadType;

    @Override
    public void onSuccess(QueryGuildMemberWithPermissionResp resp) {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        activity.isLoading = false;
        // The next request continues from the index the server returned, not from a local counter.
        activity.pageIndex = resp.getNextIndex();
        activity.hideProgress();
        GCRefreshLayout gCRefreshLayout = (GCRefreshLayout) activity._$_findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(gCRefreshLayout, "refreshLayout");
        // Refresh is re-enabled only on success; the error path leaves its enabled state as it
        // was.
        gCRefreshLayout.setRefreshEnabled(true);
        gCRefreshLayout = (GCRefreshLayout) activity._$_findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(gCRefreshLayout, "refreshLayout");
        gCRefreshLayout.setRefreshing(false);
        // Load-more follows hasMore, so paging stops once the server reports that no more members
        // remain.
        activity.getListAdapter().setLoadMoreEnabled(resp.hasMore());
        // Only LOAD_MORE passes false to showMemberList; INIT and PULL_REFRESH pass true.
        if (loadType == RoleMemberAddActivity.LoadType.LOAD_MORE) {
            activity.showMemberList(resp, false);
        } else {
            activity.showMemberList(resp, true);
        }
    }

    @Override
    public void onError(BaseError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        activity.isLoading = false;
        activity.hideProgress();
        GCRefreshLayout gCRefreshLayout = (GCRefreshLayout) activity._$_findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(gCRefreshLayout, "refreshLayout");
        gCRefreshLayout.setRefreshing(false);
        String errorMessage;
        // PULL_REFRESH only shows a toast. INIT also switches to the error view. LOAD_MORE also
        // shows the message inside the list adapter.
        switch (loadType) {
            case PULL_REFRESH:
                errorMessage = ErrorViews.INSTANCE.errorMessage(error, null);
                CommonToast.showToast(errorMessage);
                return;
            case INIT:
                activity.showErrorView();
                errorMessage = ErrorViews.INSTANCE.errorMessage(error, null);
                CommonToast.showToast(errorMessage);
                return;
            case LOAD_MORE:
                errorMessage = ErrorViews.INSTANCE.errorMessage(error, null);
                activity.getListAdapter().showError(errorMessage);
                CommonToast.showToast(errorMessage);
                return;
            default:
                return;
        }
    }
}
