/*
 * Opens the moment detail screen for a tapped message row. The adapter's item at the tapped
 * position supplies the moment, its author and the comment passed to MomentDetailActivity.launch.
 */
package com.tencent.wetalk.minepage.moment.newMsg

import android.support.v7.widget.RecyclerView
import android.view.View

import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter
import com.tencent.wetalk.minepage.moment.detail.MomentDetailActivity

internal class ItemClickListener(private val adapter: MomentMsgAdapter,
                                 private val activity: MomentMsgActivity) : BaseRecyclerViewAdapter.OnItemClickListener {

    override fun onItemClicked(position: Int, recyclerView: RecyclerView, itemView: View) {
        // Nothing is launched when the adapter has no item at this position.
        val item = adapter.getItem(position) ?: return
        MomentDetailActivity.launch(activity, item.momentId, item.momentAuthorId, item.commentId)
    }
}
