/*
 * Handles taps on the category tab strip by moving the emotion pager straight to the first page of
 * the tapped category, with no animation.
 */
package com.tencent.wetalk.main.chat.emotion

import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter

class EmotionTabClickListener(
        private val adapter: EmotionCategoryAdapter,
        private val fragment: EmotionFragment
) : BaseRecyclerViewAdapter.OnItemClickListener {

    override fun onItemClicked(i: Int, recyclerView: RecyclerView, view: View) {
        // Only jump when a category other than the selected one is clicked
        adapter.getItem(i)
                .takeIf { it != fragment.emotionViewModel.getSelectedCategory().value }
                ?.let {
                    // Needs the fragment's view to exist; the pager is looked up by id on every
                    // tap.
                    val pager = fragment.view!!.findViewById<ViewPager>(ViewIds.emotionPager)
                    // findCategoryPage must find a page for every category the tab adapter holds;
                    // false turns off the smooth scroll.
                    pager.setCurrentItem(fragment.findCategoryPage(it)!!, false)
                }
    }
}
