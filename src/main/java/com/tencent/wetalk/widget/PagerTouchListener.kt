/*
 * Pauses the pager's auto scroll while a finger is down and restarts it on release or cancel;
 * returning false leaves the touch to the pager.
 */
package com.tencent.wetalk.widget

import android.view.MotionEvent
import android.view.View

private class PagerTouchListener(private val pager: EndlessViewPager) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> pager.stopAutoScroll()
            MotionEvent.ACTION_UP -> pager.startAutoScroll()
            MotionEvent.ACTION_CANCEL -> pager.startAutoScroll()
        }
        return false
    }

}
