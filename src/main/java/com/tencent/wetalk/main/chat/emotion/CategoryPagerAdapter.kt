/*
 * Pages one EmotionCategory in a ViewPager. Each page view comes from createView and stays in the
 * category's views array by position while it is in the container, so getViewAt finds only pages
 * that are currently attached.
 */
package com.tencent.wetalk.main.chat.emotion

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

class CategoryPagerAdapter internal constructor(private val category: EmotionCategory) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        category.getViews().remove(position)
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return category.getPageCount()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = category.createView(position)
        container.addView(view)
        category.getViews().put(position, view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
