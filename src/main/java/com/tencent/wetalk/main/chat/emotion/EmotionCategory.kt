/*
 * Base for one emotion panel tab. Subclasses give the page and item counts and build the page
 * views. This class owns the pager adapter, the attached page views by position, and a single
 * click listener.
 */
package com.tencent.wetalk.main.chat.emotion

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.util.SparseArray
import android.view.View

abstract class EmotionCategory(val context: Context) {

    /**
     * PagerAdapter 用于显示表情面板界面
     */
    val pagerAdapter: PagerAdapter = CategoryPagerAdapter(this)

    /**
     * Filled and emptied by CategoryPagerAdapter as pages are instantiated and destroyed.
     */
    private val views = SparseArray<View>()

    private var listener: OnItemClickListener? = null

    abstract fun getPageCount(): Int

    abstract fun getItemCount(): Int

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Does nothing until setOnItemClickListener has been called.
     */
    open fun notifyItemClick(item: Any) {
        listener?.onItemClick(this, item)
    }

    protected fun getViewAt(position: Int): View? {
        return views[position]
    }

    abstract fun createView(position: Int): View

    internal fun getViews(): SparseArray<View> {
        return views
    }

    interface OnItemClickListener {
        fun onItemClick(category: EmotionCategory, item: Any)
    }

}
