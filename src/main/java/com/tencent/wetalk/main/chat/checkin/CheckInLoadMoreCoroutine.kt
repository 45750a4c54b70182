/*
 * Fetches the next check-in history page through the view model, which advances its own cursor,
 * then appends the records and ends loading using the response's hasMore flag; non-success
 * responses show the adapter's error.
 */
package com.tencent.wetalk.main.chat.checkin

import android.support.v7.widget.RecyclerView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse

class CheckInLoadMoreCoroutine(var fragment: CheckInHistoryFragment) {
    suspend fun invokeSuspend() {
        val model = fragment.historyViewModel
        val resp = model.loadHistoryPage()
        // requireView throws if the fragment has no view.
        val list = fragment.requireView().findViewById<RecyclerView>(ViewIds.history_list)
        val adapter = list.adapter as CheckInHistoryFragment.CheckInHistoryAdapter
        if (resp is ApiSuccessResponse) {
            adapter.addItems(resp.body.infoList)
            adapter.endLoading(resp.body.hasMore == 1)
        } else {
            adapter.showError()
        }
    }
}
