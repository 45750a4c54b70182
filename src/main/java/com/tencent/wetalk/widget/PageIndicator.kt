/*
 * A RadioGroup of dot buttons, one per page, in which the checked dot marks the current page.
 * bindViewPager sizes the dots from the pager's adapter, selects the pager's current item and
 * registers IndicatorPageListener on it. The listener is dropped when another pager is bound or
 * when the view leaves the window. Dot size and spacing are computed once from dp values.
 */
package com.tencent.wetalk.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.tencent.wetalk.R
import unnamed.DensityUtil

class PageIndicator : RadioGroup {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private var viewPager: ViewPager? = null

    private val pageListener = IndicatorPageListener(this)

    private var showSinglePage: Boolean = false

    companion object {
        private val itemSpacing = DensityUtil.dpToPx(12.0f)
        private val itemSize = DensityUtil.dpToPx(8.0f)
    }

    private fun init() {
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER
        // In the layout editor, four dots are shown for preview.
        if (isInEditMode) {
            setPageCount(4)
            setCurrentItem(0)
        }
    }

    fun setPageCount(count: Int) {
        removeAllViews()
        // With one page or none, no dots are drawn unless showSinglePage is on, so
        // setShowSinglePage must come before setPageCount or bindViewPager.
        if (count <= 1 && !showSinglePage) return

        val dot = R.drawable.bg_page_indicator
        for (i in 0 until count) {
            val button = RadioButton(context)
            button.setButtonDrawable(dot)
            // RadioGroup checks buttons by id, so each dot needs a unique one.
            button.id = View.generateViewId()
            val lp = RadioGroup.LayoutParams(itemSize, itemSize)
            lp.gravity = Gravity.CENTER_VERTICAL
            // The margin goes only before dots after the first, so spacing sits between dots and
            // not at the ends.
            if (i > 0) {
                lp.marginStart = itemSpacing
            }
            addView(button, lp)
        }
        setCurrentItem(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager?.removeOnPageChangeListener(pageListener)
    }

    fun setCurrentItem(position: Int) {
        // Out-of-range positions are ignored, which includes any position when no dots are shown.
        if (position in 0 until childCount) {
            val view = getChildAt(position)
            check(view.id)
        }
    }

    fun setShowSinglePage(show: Boolean) {
        showSinglePage = show
    }

    fun bindViewPager(pager: ViewPager?) {
        if (viewPager != null) {
            viewPager!!.removeOnPageChangeListener(pageListener)
        }
        viewPager = pager

        if (pager != null) {
            // The pager must already have an adapter; the !! throws otherwise.
            val adapter = pager.adapter!!
            setPageCount(adapter.count)
            setCurrentItem(pager.currentItem)
            pager.addOnPageChangeListener(pageListener)
        }
    }
}
