/*
 * Shows every category's pages in one pager. Each global position is mapped through the fragment's
 * findIndexPath to a category and a local page. Each PagerAdapter call is then passed to that
 * category's own adapter. The objects returned are index paths that carry the child's object in
 * tag, and later calls hand this object back to the child unchanged.
 */
package com.tencent.wetalk.main.chat.emotion

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

/**
 * Flattens every category's pages into one pager. Each page object is an EmotionCategoryIndexPath whose
 * tag holds the child adapter's own page object.
 */
class EmotionPagerAdapter(private val host: EmotionFragment) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Throws if the position lies beyond all categories, so getCount must bound the pager.
        val indexPath = host.findIndexPath(position)!!
        indexPath.tag = indexPath.category.pagerAdapter.instantiateItem(container, indexPath.position)
        return indexPath
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean =
            (obj as EmotionFragment.EmotionCategoryIndexPath).let {
                it.category.pagerAdapter.isViewFromObject(view, it.tag!!)
            }

    /**
     * Sums the categories' page counts; for example, categories of 3 and 2 pages give 5.
     */
    override fun getCount(): Int =
            host.emotionViewModel.getCategories().sumBy { it.pagerAdapter.count }

    override fun getItemPosition(obj: Any): Int {
        val indexPath = obj as EmotionFragment.EmotionCategoryIndexPath
        // A local position at or past the child's current count means the page is gone, so the
        // pager drops it.
        return if (indexPath.position < indexPath.category.pagerAdapter.count) {
            indexPath.category.pagerAdapter.getItemPosition(indexPath.tag!!)
        } else {
            /* tab is delete or removed */
            PagerAdapter.POSITION_NONE
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val indexPath = obj as EmotionFragment.EmotionCategoryIndexPath
        indexPath.category.pagerAdapter.destroyItem(container, indexPath.position, indexPath.tag!!)
    }

}
