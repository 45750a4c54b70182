/*
 * Loads the role list for the member being managed by starting two queries, one for the target
 * member's role ids and one for all role info, then waiting for both before changing the UI. Only
 * when neither result is null are they passed to the adapter. If updateRoles returns false, the
 * empty state is shown instead of the list, and if either query returned null, the error view is
 * shown.
 */
package com.tencent.wetalk.guild.member

import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.main.menu.ErrorViews
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun RoomMemberManageRoleActivity.loadRoleList() {
    showProgress()
    // Both queries are started before either await, so they run at the same time; awaiting
    // roleIdsAsync first only orders the waits.
    val roleIdsAsync = GlobalScope.async { queryTargetMemberRoleList(userId) }
    val rolesAsync = GlobalScope.async { queryAllRoleInfoList() }
    val roleIds = roleIdsAsync.await()
    val roles = rolesAsync.await()
    if (roleIds != null && roles != null) {
        if (listAdapter.updateRoles(roles, roleIds)) {
            hideProgress()
            findViewById<RecyclerView>(ViewIds.roleListView).setVisibleOrGone(true)
            findViewById<View>(ViewIds.errorLayout).setVisibleOrGone(false)
        } else {
            hideProgress()
            findViewById<RecyclerView>(ViewIds.roleListView).setVisibleOrGone(false)
            findViewById<View>(ViewIds.errorLayout).setVisibleOrGone(true)
            ErrorViews.showEmptyState(contentView, getString(R.string.empty_role))
        }
        // setResultRoles runs after both the filled and the empty outcome, but not when a query
        // returned null.
        setResultRoles()
    } else {
        hideProgress()
        findViewById<RecyclerView>(ViewIds.roleListView).setVisibleOrGone(false)
        findViewById<View>(ViewIds.errorLayout).setVisibleOrGone(true)
        ErrorViews.showErrorView(false, contentView)
    }
}
