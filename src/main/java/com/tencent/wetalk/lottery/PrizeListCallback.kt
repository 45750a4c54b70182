package com.tencent.wetalk.lottery

import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo

/**
 * Paging state and hasMore are updated before any early return, so they advance even when the list
 * is null or holds no matching prize.
 */
class PrizeListCallback(private val model: LotteryOpenAfterController) : LotteryModel.PrizeListListener {

    override fun onSuccess(resp: ListDataResponse<LotteryPrizeInfo>) {
        model.setLoading(false)
        model.setPage(resp.nextIndex)
        model.getAdapterOf().setHasMore(resp.hasMore)
        val list = resp.dataList ?: return
        // The current prize is found by prizeId; the user list is set only when that prize and its
        // userList are both present.
        val ownPrize = list.firstOrNull { item ->
            item.prizeId == model.getPrizeOf().prizeId
        } ?: return
        model.setUserListOf(ownPrize.userList ?: return)
    }

    override fun onError(error: ErrorInfo) {
        model.setLoading(false)
        model.showErrorOf(error)
    }

}
