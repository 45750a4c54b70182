/*
 * Handles the reply to one page request for the history list and updates the fragment's views,
 * page index and adapter. Both outcomes first hide loading and stop the pull-to-refresh spinner.
 * The reload flag, true for any page after the first, picks append or replace on success and an
 * inline or full-screen error on failure.
 */
package com.tencent.wetalk.lottery

import unnamed.BaseError
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.httpservice.model.LotteryInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper

class LotteryHistoryCallback(private val fragment: LotteryHistoryFragment,
                             private val reload: Boolean)
    : LotteryModel.GuildLotteryListListener {

    override fun onSuccess(resp: ListDataResponse<LotteryInfo>) {
        fragment.refreshList()

        fragment.contentView.findViewById<GCRefreshLayout>(ViewIds.refreshLayout).setRefreshing(false)
        // Stored before the items are added, so the next load-more call asks for the following
        // page.
        fragment.pageIndex = resp.getNextIndex()
        fragment.lotteryHistoryAdapter.endLoading(resp.getHasMore())

        // An empty page after the first changes nothing; an empty first page shows the empty
        // state.
        resp.dataList?.takeIf(List<LotteryInfo>::isNotEmpty)?.let {
            if (reload) {
                fragment.lotteryHistoryAdapter.addItems(it)
            } else {
                fragment.lotteryHistoryAdapter.setItems(it)
            }
            fragment.showList()
        } ?: run {
            if (!reload) {
                fragment.showEmptyState()
            }
        }
    }

    override fun onError(error: BaseError) {
        LotteryHistoryFragment.logger.error("request lottery history fail, error = $error")
        fragment.refreshList()

        fragment.contentView.findViewById<GCRefreshLayout>(ViewIds.refreshLayout).setRefreshing(false)
        AlertHelper.show(fragment, ErrorViewHelper.describeError(error))
        // On the first page the full error view appears only when no rows exist, so an already
        // shown list stays visible.
        if (!reload) {
            if (fragment.lotteryHistoryAdapter.itemCount <= 0) {
                fragment.showError(error)
            }
        } else {
            fragment.lotteryHistoryAdapter.showError()
        }
    }
}
