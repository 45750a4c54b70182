/*
 * Takes the result of loading role members for RoleMemberDelActivity and updates the activity's
 * paging state, progress view, pull-to-refresh and list, depending on how the load started. Every
 * result clears isLoading and stops the refresh spinner. A success also stores nextIndex as the
 * next offset and tells the adapter whether more pages exist. Load-more results go to
 * showMemberList with false; the other loads pass true, refresh the title and post a
 * SyncRoleMemberEvent with the members and total count.
 */
package com.tencent.wetalk.settings.role

import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.httpservice.GetRoleMemberResp
import com.tencent.wetalk.main.menu.ErrorViewHelper
import org.greenrobot.eventbus.EventBus

class LoadMemberCallback(private val activity: RoleMemberDelActivity, private val loadType: RoleMemberDelActivity.LoadType)
    : RoleMembersRepository.GetRoleMembersListener {
    override fun onSuccess(resp: GetRoleMemberResp) {
        activity.isLoading = false
        activity.loadOffset = resp.nextIndex
        activity.hideProgress()
        val refreshLayout = activity.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)
        refreshLayout.setRefreshEnabled(true)
        activity.findViewById<GCRefreshLayout>(ViewIds.refreshLayout).setRefreshing(false)
        // hasMore is an integer flag, and only 1 counts as more pages.
        activity.getListAdapter().setHasMore(resp.hasMore == 1)
        if (loadType == RoleMemberDelActivity.LoadType.LOAD_MORE) {
            activity.showMemberList(resp, false)
        } else {
            activity.showMemberList(resp, true)
            activity.refreshTitle(activity.modifyMode)
            //同步成员列表与总人数
            EventBus.getDefault().post(SyncRoleMemberEvent(activity.getGuildInfo().guildId, activity.getRoleId(), resp.memberList!!, resp.totalCount))
        }
    }

    override fun onError(error: ErrorInfo) {
        activity.isLoading = false
        activity.hideProgress()
        activity.findViewById<GCRefreshLayout>(ViewIds.refreshLayout).setRefreshing(false)
        // A failed initial load switches to the error state, and a failed load-more also shows the
        // message in the adapter's footer. A failed pull-refresh only shows a toast and leaves the
        // current list in place.
        when (loadType) {
            RoleMemberDelActivity.LoadType.INIT -> {
                activity.showErrorState()
                AlertHelper.show(ErrorViewHelper.describeError(error))
            }
            RoleMemberDelActivity.LoadType.PULL_REFRESH -> {
                AlertHelper.show(ErrorViewHelper.describeError(error))
            }
            RoleMemberDelActivity.LoadType.LOAD_MORE -> {
                val errorMsg = ErrorViewHelper.describeError(error)
                activity.getListAdapter().showError(errorMsg)
                AlertHelper.show(errorMsg)
            }
        }
    }
}
