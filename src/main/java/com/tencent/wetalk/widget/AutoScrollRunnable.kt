/*
 * Moves the pager to the next page with animation, wrapping from the last page to page 0, then
 * reposts itself on the pager's handler every 5000 ms.
 */
package com.tencent.wetalk.widget

class AutoScrollRunnable internal constructor(private val pager: EndlessViewPager) : Runnable {

    override fun run() {
        pager.adapter?.let {
            val nextItem = pager.currentItem + 1
            if (it.count == 0) return@let
            val nextPageIndex = nextItem % it.count
            pager.setCurrentItem(nextPageIndex, true)
        }
        pager.autoScrollHandler.postDelayed(this, 5000)
    }
}
