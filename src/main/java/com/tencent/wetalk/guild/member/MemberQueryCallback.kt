/*
 * Receives the result of one member page query and updates RoomMemberFragment. When loadMore is
 * false, the adapter gets true as the second applyResponse argument, bots are set, the refresh
 * spinner stops and the menu helper is bound. Both success and failure clear fragment.loading and
 * finish the loading state.
 */
package com.tencent.wetalk.guild.member

import android.support.v4.content.ContextCompat
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.httpservice.QueryGuildMemberResp
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper

class MemberQueryCallback(private val fragment: RoomMemberFragment, private val loadMore: Boolean)
    : GuildMemberLoader.QueryCallback {

    override fun onMembersLoaded(response: QueryGuildMemberResp, botInfos: ArrayList<BotInfo>?) {
        RoomMemberFragment.tag.info("query guild member list success")
        fragment.callRegisterEvents()
        fragment.callFinishLoading()
        fragment.loading = false
        fragment.callUpdateErrorView(false)
        fragment.memberListAdapter.applyResponse(response, !loadMore)
        if (!loadMore) {
            if (botInfos != null) {
                fragment.memberListAdapter.setBotList(botInfos)
            }
            val refreshLayout = fragment.contentView.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)
            refreshLayout.setRefreshing(false)
            fragment.callBindMenuHelper()
        }
        // nextIndex becomes the offset of the next query; a hasMore of 1 keeps load-more enabled,
        // and any other value ends paging.
        fragment.pageOffset = response.nextIndex
        fragment.memberListAdapter.setHasMore(response.hasMore == 1)
        fragment.memberListAdapter.notifyLoadComplete()
        fragment.callUpdateTitle(response.onlineCount, response.memberCount)
        // A delayed load is scheduled after every successful page.
        fragment.callScheduleDelayedLoad()
    }

    override fun onLoadFailed(e: Throwable) {
        RoomMemberFragment.tag.error("query guild member list fail, error = " + e)
        fragment.loading = false
        val refreshLayout = fragment.contentView.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)
        refreshLayout.setRefreshing(false)
        fragment.callFinishLoading()
        if (!loadMore) {
            // When loadMore is false, the full error view and zero counts appear only if the list
            // is empty; otherwise the old rows stay.
            if (fragment.memberListAdapter.itemCount <= 0) {
                ErrorViewHelper.showError(e, fragment.contentView)
                fragment.callUpdateErrorView(true)
                fragment.callUpdateTitle(0, 0)
            }
        } else {
            // When loadMore is true, a failure shows a retry tip in the list footer instead.
            fragment.memberListAdapter.showError(fragment.getString(R.string.click_to_retry))
            fragment.memberListAdapter.setLoadingTipColor(
                    ContextCompat.getColor(fragment.context!!, R.color.secondary_text_color))
        }
        // The error message is shown for every failure.
        AlertHelper.showMessage(fragment.activity,
                ErrorViewHelper.resolveMessage(fragment.context!!, e))
    }
}
