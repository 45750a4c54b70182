/*
 * Opens the detail screen for the tapped history row; the item at that position must exist, or the
 * non-null assertion throws.
 */
package com.tencent.wetalk.lottery

import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter

internal class LotteryHistoryClickListener(private val adapter: LotteryHistoryAdapter)
    : BaseRecyclerViewAdapter.OnItemClickListener {
    override fun onItemClicked(position: Int, recyclerView: RecyclerView, view: View) {
        LotteryMainActivity.clickToDetail(adapter.getItem(position)!!)
    }
}
