/*
 * Handles a tap inside one emotion page: it looks up the tapped item in that page's adapter and
 * hands it to the owning panel's notifyItemClick.
 */
package com.tencent.wetalk.main.chat.emotion

import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.wetalk.core.appbase.BaseListAdapter
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter

class EmotionItemClickListener(
        private val adapter: BaseListAdapter<*, *>,
        private val panel: BaseEmotionPanel<*>,
        private val position: Int
): BaseRecyclerViewAdapter.OnItemClickListener {

    override fun onItemClicked(i: Int, recyclerView: RecyclerView, view: View) {
        // i indexes this page's adapter, not the whole category.
        val item: Any = adapter.getItem(i)
        panel.notifyItemClick(item)
    }
}
