/*
 * Completes one page fetch of role members for the removal activity, tagged with the kind of load
 * that started it. Both outcomes clear the activity's loading flag, hide progress and stop the
 * refresh spinner. Success stores the next index, re-enables refresh and sets load-more from
 * hasMore. A load-more page goes to showMemberList with false; other loads pass true, refresh the
 * title and post a RoleMemberSyncEvent. Errors are reported according to the load kind.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.GetRoleMemberResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class RoleMemberLoadCallback implements RoleMembersModel.GetRoleMemberCallback {
    /**
     * Fixed for each request; it picks both how results are shown and which error path runs.
     */
    final RoleMemberDelActivity.LoadType loadType;
    final RoleMemberDelActivity activity;

    @Override
    public void onError(BaseError baseError) {
        Intrinsics.checkParameterIsNotNull(baseError, "error");
        activity.loading = false;
        activity.hideProgress();
        // The spinner is stopped on every error, so a failed pull-to-refresh does not keep
        // spinning.
        GCRefreshLayout gCRefreshLayout = (GCRefreshLayout) activity._$_findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) gCRefreshLayout, "refreshLayout");
        gCRefreshLayout.setRefreshing(false);
        RoleMemberDelActivity.LoadType loadType = this.loadType;
        // INIT shows the error state and a toast. PULL_REFRESH only shows a toast and changes
        // nothing else. LOAD_MORE hands the message to the adapter's showError and also shows it
        // as a toast.
        switch (loadType) {
            case INIT:
                activity.showErrorState();
                CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(baseError, null));
                return;
            case PULL_REFRESH:
                CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(baseError, null));
                return;
            case LOAD_MORE:
                String errorMessage = ErrorViews.INSTANCE.errorMessage(baseError, null);
                activity.getListAdapter().showError(errorMessage);
                CommonToast.showToast(errorMessage);
                return;
            default:
                return;
        }
    }

    RoleMemberLoadCallback(RoleMemberDelActivity roleMemberDelActivity, RoleMemberDelActivity.LoadType loadType) {
        this.activity = roleMemberDelActivity;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(GetRoleMemberResp getRoleMemberResp) {
        Intrinsics.checkParameterIsNotNull(getRoleMemberResp, "resp");
        activity.loading = false;
        // count takes the server's next index for every load kind, including load-more.
        activity.count = getRoleMemberResp.getNextIndex();
        activity.hideProgress();
        GCRefreshLayout gCRefreshLayout = (GCRefreshLayout) activity._$_findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) gCRefreshLayout, "refreshLayout");
        gCRefreshLayout.setRefreshEnabled(true);
        GCRefreshLayout gCRefreshLayout2 = (GCRefreshLayout) activity._$_findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) gCRefreshLayout2, "refreshLayout");
        gCRefreshLayout2.setRefreshing(false);
        // Load-more stays enabled only when hasMore is exactly 1; any other value turns it off.
        activity.getListAdapter().setLoadMoreEnabled(getRoleMemberResp.getHasMore() == 1);
        if (loadType == RoleMemberDelActivity.LoadType.LOAD_MORE) {
            activity.showMemberList(getRoleMemberResp, false);
            return;
        }
        activity.showMemberList(getRoleMemberResp, true);
        RoleMemberDelActivity roleMemberDelActivity = activity;
        roleMemberDelActivity.refreshTitle(roleMemberDelActivity.modifyMode);
        EventBus eventBus = EventBus.getDefault();
        String guildId = activity.getGuildInfo().getGuildId();
        String roleId = activity.getRoleId();
        Intrinsics.checkExpressionValueIsNotNull((Object) roleId, "roleId");
        List<GuildMemberInfo> memberList = getRoleMemberResp.getMemberList();
        // A null member list throws before the post, so no sync event is sent, although the list
        // and title were already updated.
        if (memberList != null) {
            eventBus.post(new RoleMemberSyncEvent(guildId, roleId, memberList, getRoleMemberResp.getTotalCount()));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
