/*
 * Keeps the emotion pager and page indicator in step when a category's pager adapter data changes.
 * It refreshes the pager's adapter and resets the indicator's page count to the selected
 * category's count.
 */
package com.tencent.wetalk.main.chat.emotion

import android.database.DataSetObserver
import android.support.v4.view.ViewPager
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.widget.PageIndicator

class CategoryDataObserver internal constructor(private val fragment: EmotionFragment) : DataSetObserver() {

    override fun onChanged() {
        super.onChanged()

        // Skipped while the fragment is not added, since view!! would throw.
        if (fragment.isAdded) {
            fragment.view!!.findViewById<ViewPager>(ViewIds.emotionPager).adapter?.notifyDataSetChanged()
            fragment.view!!.findViewById<PageIndicator>(ViewIds.pageIndicator).setPageCount(fragment.emotionViewModel.getSelectedCategory().value!!.getPageCount())
        }
    }
}
