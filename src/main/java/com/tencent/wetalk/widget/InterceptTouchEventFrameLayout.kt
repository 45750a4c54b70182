/*
 * A FrameLayout that hands every event passing through onInterceptTouchEvent to the listener set
 * through setOnTouchListener, so that listener also sees events bound for children. Its return
 * value is ignored, and the interception decision is left to FrameLayout.
 */
package com.tencent.wetalk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class InterceptTouchEventFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var touchListener: View.OnTouchListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        touchListener?.onTouch(this, ev)
        return super.onInterceptTouchEvent(ev)
    }

    override fun setOnTouchListener(l: View.OnTouchListener?) {
        // The listener is kept here and not given to View, so View's own touch dispatch never
        // calls it.
        touchListener = l
    }
}
