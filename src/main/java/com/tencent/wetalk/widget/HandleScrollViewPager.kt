/*
 * A ViewPager whose swiping can be switched off and whose page-change animation duration can be
 * set. When canScroll is false, both touch hooks return false, so touches pass on without paging
 * while setCurrentItem still works.
 */
package com.tencent.wetalk.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator

class HandleScrollViewPager : ViewPager {

    private var canScroll = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setScrollDuration(duration: Int, interpolator: Interpolator) {
        try {
            // Swaps ViewPager's private scroller by reflection; if the field is missing or
            // inaccessible, the exception is printed and the default scroller stays in place.
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val scroller = FixedSpeedScroller(context, interpolator)
            mScroller.set(this, scroller)

            scroller.setDuration(duration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            if (canScroll) {
                super.onInterceptTouchEvent(ev)
            } else {
                false
            }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from the base interception is logged and treated as not
            // intercepting.
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (canScroll) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }
}
