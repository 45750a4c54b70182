/*
 * Splits the items of one ListAdapter across pages of GridViews, each page holding numRows ×
 * numColumns items. setGridAdapter builds every page up front from the current GridConfiguration
 * and hands the finished views to a small PagerAdapter. The configuration must therefore be set
 * before the adapter for its page size to count. Each page's GridView gets an adapter and a click
 * listener that carry the page's offset and item count into the shared ListAdapter.
 */
package com.tencent.wetalk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ListAdapter
import kotlin.math.min

class GridViewPager : ViewPager {

    private var configuration = GridConfiguration()
    /**
     * Kept so that setConfiguration can restyle pages that are already built.
     */
    private var gridViews: List<GridView>? = null
    private var itemClickListener: OnItemClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Pages come only from setGridAdapter, which calls super.setAdapter to get past this block.
     */
    override fun setAdapter(adapter: PagerAdapter?) {
        throw UnsupportedOperationException("Cannot set adapter")
    }

    /**
     * Only styling is reapplied here; the page size changes only when setGridAdapter runs again.
     */
    fun setConfiguration(configuration: GridConfiguration) {
        this.configuration = configuration
        gridViews?.forEach {
            configuration.applyTo(it)
        }
    }

    fun setGridAdapter(adapter: ListAdapter?) {
        // Null clears the pager but leaves gridViews as it was.
        if (adapter == null) {
            super.setAdapter(null)
            return
        }
        if (!(configuration.numRows > 0 && configuration.numColumns > 0)) {
            throw RuntimeException("numOfRow and numOfColumns must be positive")
        }

        val countOfPage = configuration.numColumns * configuration.numRows
        // Ceiling division: 10 items at 2 × 4 give 9 / 8 + 1 = 2 pages, the second holding min(8,
        // 10 - 8) = 2 items; an empty adapter gives -1 / 8 + 1 = 1 page of 0 items.
        val numOfPage = (adapter.count - 1) / countOfPage + 1
        val gridViews = mutableListOf<GridView>()
        for (idx in 0 until numOfPage) {
            val offset = countOfPage * idx
            val count = min(countOfPage, adapter.count - offset)

            val gridView = GridView(context)
            gridView.gravity = Gravity.CENTER_HORIZONTAL
            gridView.selector = ColorDrawable(Color.TRANSPARENT)
            gridView.adapter = GridItemAdapter(this, count, adapter, offset)
            gridView.onItemClickListener = GridViewPagerItemClickListener(this, count, adapter, offset)
            configuration.applyTo(gridView)

            gridViews.add(gridView)
        }

        val gridPagerAdapter = GridPagerAdapter(gridViews)
        super.setAdapter(gridPagerAdapter)
        this.gridViews = gridViews
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    /**
     * Holds a fixed list of ready views; pages are added to and removed from the container but
     * never recreated.
     */
    private class GridPagerAdapter(private val views: List<View>) : PagerAdapter() {

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the view itself as the page key, so identity is the test.
            return view === obj
        }

        override fun getCount(): Int {
            return views.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(views[position])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = views[position]
            container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT))
            return view
        }
    }

    /**
     * Holds the layout settings shared by all pages; numColumns and numRows start at 0, and
     * setGridAdapter throws until both are set positive.
     */
    class GridConfiguration {

        private var paddingLeft: Int = 0

        private var paddingRight: Int = 0

        private var paddingTop: Int = 0

        private var paddingBottom: Int = 0

        private var horizontalSpacing: Int = 0

        private var verticalSpacing: Int = 0

        private var stretchMode: Int = GridView.STRETCH_COLUMN_WIDTH

        var numColumns: Int = 0

        /**
         * Used only to size pages; applyTo does not pass it to GridView, whose rows follow from
         * the item count.
         */
        var numRows: Int = 0

        fun setAllPadding(padding: Int) {
            this.paddingLeft = padding
            this.paddingTop = padding
            this.paddingRight = padding
            this.paddingBottom = padding
        }

        fun applyTo(gridView: GridView) {
            gridView.stretchMode = this.stretchMode
            gridView.numColumns = this.numColumns
            gridView.horizontalSpacing = this.horizontalSpacing
            gridView.verticalSpacing = this.verticalSpacing
            gridView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom)
        }
    }

    interface OnItemClickListener {

        fun onItemClick(parent: ViewGroup, view: View, position: Int)
    }

}
