/*
 * Applies a page of prize results to a LotteryOpenAfterController. Loading clears on either
 * outcome, paging advances to nextIndex and load-more follows hasMore. Only the entry matching the
 * controller's prizeId supplies users, and a null list, no match or null userList ends quietly
 * after paging updates.
 */
package com.tencent.wetalk.lottery

import unnamed.BaseError
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo

class PrizeListCallback(private val model: LotteryOpenAfterController) : LotteryModel.PrizeListListener {

    override fun onSuccess(resp: ListDataResponse<LotteryPrizeInfo>) {
        model.loading = false
        model.currentPage = resp.nextIndex
        model.listAdapter.isLoadMoreEnabled = resp.hasMore
        val list = resp.dataList ?: return
        val ownPrize = list.firstOrNull { item ->
            item.prizeId == model.prizeInfo.prizeId
        } ?: return
        model.updateUserList(ownPrize.userList ?: return)
    }

    override fun onError(error: BaseError) {
        model.loading = false
        model.showErrorAlert(error)
    }

}
