/*
 * Makes a ViewPager loop: the adapter's first and last pages act as wrap-around slots, so asking
 * for either one selects the inner page on the far side, and a delayed Runnable advances one page
 * every five seconds. The page-change listener keeps `position` in step with the selected page.
 * Once scrolling goes idle on an edge slot, it jumps to that slot's counterpart. The touch
 * listener sets `touching` and pauses auto-scroll for the length of a gesture. All of this shares
 * one Handler, so startAutoScroll and stopAutoScroll clear every pending post before they schedule
 * anything.
 */
package com.tencent.wetalk.widget

import android.content.Context
import android.os.Handler
import android.support.annotation.NonNull
import android.support.annotation.UiThread
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

class EndlessViewPager : ViewPager {

    /**
     * Created on the constructing thread's looper; every post and removal in this class goes
     * through this one Handler.
     */
    private val handler: Handler = Handler()

    private val scrollTask: AutoScrollRunnable = AutoScrollRunnable(this)

    private var autoScrollEnabled: Boolean = true

    /**
     * Last page reported by onPageSelected; both the auto-scroll step and the idle wrap check read
     * it.
     */
    private var position: Int = 0

    /**
     * True from the first DOWN or MOVE of a gesture until its UP or CANCEL.
     */
    private var touching: Boolean = false

    constructor(@NonNull context: Context) : super(context) {
        initListeners()
    }

    constructor(@NonNull context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initListeners()
    }

    @UiThread
    override fun setCurrentItem(item: Int) {
        if (adapter != null) {
            var itemPos = item
            val first = 0
            val last = adapter!!.count - 1;
            // Example with count 5: item 0 becomes 3 and item 4 becomes 1, so a request for an
            // edge slot lands on the matching inner page; every other item passes through
            // unchanged.
            if (item == first) {
                itemPos = last - 1
            } else if (item == last) {
                itemPos = 1
            }
            super.setCurrentItem(itemPos)
        } else {
            super.setCurrentItem(item)
        }
    }

    private fun initListeners() {
        addOnPageChangeListener(PageChangeListener(this))
        setOnTouchListener(PagerTouchListener(this))
    }

    @UiThread
    fun startAutoScroll() {
        // only auto scroll when the adapter has items
        val itemCount = adapter?.count ?: 0
        if (!autoScrollEnabled || itemCount <= 0) return
        // Clearing first keeps repeated calls from stacking several scroll loops on the handler.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(scrollTask, 5000L)
    }

    @UiThread
    fun stopAutoScroll() {
        handler.removeCallbacksAndMessages(null)
    }

    private class PageChangeListener(private val pager: EndlessViewPager) : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            pager.position = position
        }

        override fun onPageScrollStateChanged(state: Int) {
            val itemCount = pager.adapter?.count ?: 0
            if (itemCount > 1) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // The jump waits for idle, after any swipe animation has settled, and moves
                    // from slot 0 to count - 2 or from slot count - 1 to 1; those targets are not
                    // edge values, so setCurrentItem passes them through unchanged.
                    if (pager.position <= 0) {
                        pager.currentItem = itemCount - 2
                    } else if (pager.position >= itemCount - 1) {
                        pager.currentItem = 1
                    }
                }
            } else {
                // With one page or none there is nothing to loop, so each scroll-state change sets
                // item 0.
                pager.currentItem = 0
            }
        }
    }

    private class PagerTouchListener(private val pager: EndlessViewPager) : View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // The flag makes only the first event of a gesture stop auto-scroll, not every
                    // MOVE.
                    if (!pager.touching) {
                        pager.touching = true
                        pager.stopAutoScroll()
                    }
                    // mark as not handled, so the pager still handles the event
                    return false
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    if (pager.touching) {
                        // Restarting waits a full five seconds from the moment the finger lifts.
                        pager.startAutoScroll()
                        pager.touching = false
                    }
                    return false
                }
                else -> return false
            }
        }
    }

    private class AutoScrollRunnable(pager: EndlessViewPager) : Runnable {

        // Use weak reference to avoid leak
        private val refPager: WeakReference<EndlessViewPager> = WeakReference(pager)

        override fun run() {
            val pager = refPager.get()
            // Nothing is posted again when the pager is gone or being touched, so the loop ends
            // there until startAutoScroll is called.
            if (pager != null && !pager.touching && pager.position >= 0) {
                pager.handler.removeCallbacksAndMessages(null)

                pager.setCurrentItem(pager.position + 1)

                val delayMillis = 5000L
                // Reposting itself keeps the loop going; stopAutoScroll breaks it by clearing the
                // handler.
                pager.handler.postDelayed(this, delayMillis)
            }
        }
    }
}
