/*
 * A WebView that takes part in nested scrolling as a child, forwarding the NestedScrollingChild2
 * calls to a NestedScrollingChildHelper. onTouchEvent offers each vertical drag to the parent both
 * before and after working out how much the view itself can take. It tracks the finger position,
 * corrected for any movement of the view in the window, and ends the nested scroll on up, cancel
 * or a second pointer. The event then goes on unchanged to the WebView for its own scrolling.
 */
package com.tencent.wetalk.widget

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.view.NestedScrollingChild2
import android.support.v4.view.NestedScrollingChildHelper
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.math.max

class NestedScrollWebView(context: Context, attrs: AttributeSet) : BaseWebView(context, attrs), NestedScrollingChild2 {

    /**
     * Reused output arrays that the helper fills as [x, y]: how far the view moved in the window,
     * and how much the parent consumed.
     */
    private val scrollOffset: IntArray = IntArray(2)
    private val scrollConsumed: IntArray = IntArray(2)

    private var lastY: Int = 0

    /**
     * Running total of window offsets for the current gesture, reset on each DOWN.
     */
    private var nestedOffsetY: Int = 0

    private val childHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this)

    init {
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int): Boolean {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return childHelper.hasNestedScrollingParent(type)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return childHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        childHelper.stopNestedScroll(type)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (e == null) return false

        // A copy whose location is shifted by parent movement; the WebView itself still receives
        // e.
        val event = MotionEvent.obtain(e)
        val y = e.y.toInt()
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                nestedOffsetY = 0
                lastY = y
                // A new DOWN detected, start nested scroll.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                // Calculate the distance moved
                var dy = lastY - y
                // Dispatch scroll events to parent
                if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset)) {
                    // Reset the y distance to account for the events consumed by the parent.
                    dy -= scrollConsumed[1]
                    // Shifts the copy so its coordinates match the view's new place in the window.
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                // Store the events location
                lastY = y - scrollOffset[1]
                val oldScrollY = scrollY
                val scrollY = oldScrollY + dy
                // Do not scroll above the top of the content
                val newScrollY = max(0, scrollY)
                // Example: lastY 500 and y 480 give dy 20; if the parent took 5 first, dy is 15,
                // so from scrollY 0 the target is 15, all of it consumed. Moving down with dy -30
                // from scrollY 10 gives a target of -20, clamped to 0: consumed -10, and
                // unconsumed -20 is offered to the parent.
                val dyConsumed = newScrollY - oldScrollY
                val dyUnconsumed = dy - dyConsumed
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
                    //The new scroll values have been consumed by the parent. Update the location.
                    lastY -= scrollOffset[1]
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                event.recycle()
            }
            // A second pointer or a cancel ends the nested scroll just as UP does.
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_CANCEL -> stopNestedScroll()
            MotionEvent.ACTION_UP -> stopNestedScroll()
        }
        return super.onTouchEvent(e)
    }
}
