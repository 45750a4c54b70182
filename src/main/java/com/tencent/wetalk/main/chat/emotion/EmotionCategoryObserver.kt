/*
 * Reacts to a newly selected category by resetting the indicator's page count. It then re-runs
 * selectPage for the pager's current item, so the indicator position matches. It reads the
 * fragment's view, so that view must exist.
 */
package com.tencent.wetalk.main.chat.emotion

import android.arch.lifecycle.Observer
import android.support.v4.view.ViewPager
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.widget.PageIndicator

internal class EmotionCategoryObserver(private val fragment: EmotionFragment) : Observer<EmotionCategory> {
    override fun onChanged(category: EmotionCategory?) {
        val pageIndicator = fragment.view!!.findViewById<PageIndicator>(ViewIds.pageIndicator)
        pageIndicator.setPageCount(category!!.getPageCount())
        // 确保PageIndicator的状态与ViewPager选中项同步
        val pager = fragment.view!!.findViewById<ViewPager>(ViewIds.emotionPager)
        fragment.selectPage(pager.currentItem)
    }
}
