/*
 * RecyclerView touch listener that lets a row slide left to uncover its menu.
 * onInterceptTouchEvent records the row under ACTION_DOWN and takes the gesture once the finger
 * moves far enough sideways. onTouchEvent then moves that row and, on release, snaps it open or
 * shut. openItem records the one row left open; closeMenu and the start of a drag on another row
 * close it.
 */
package com.tencent.wetalk.widget.helper

import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * Lets the rows of a list be swiped left to uncover their menu, one row open at a time. A row let go
 * past half its action width stays open; otherwise it slides back. closeMenu slides the open row back.
 */
class SwipeHelper(private val callback: SwipeCallback) : RecyclerView.SimpleOnItemTouchListener() {
    /**
     * Stays 0 until attach reads the system value, so before that any sideways movement counts as
     * a drag.
     */
    private var touchSlop = 0
    /**
     * The row left open after the last release. dragItem is the row under the current gesture.
     */
    private var openItem: SwipeableItem? = null
    private var dragItem: SwipeableItem? = null
    private var downX = 0f
    private var downY = 0f
    /**
     * The row's translation at touch-down, so dragging an open row continues from -actionWidth
     * instead of jumping back to 0.
     */
    private var startTranslation = 0f
    private var dragging = false

    fun attach(recyclerView: RecyclerView) {
        touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
        recyclerView.addOnItemTouchListener(this)
    }

    fun closeMenu() {
        openItem?.contentView?.animate()?.translationX(0f)
        openItem = null
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dragging = false
                // Rows whose holder the callback does not accept give null, and the rest of that
                // gesture is ignored.
                dragItem = rv.findChildViewUnder(e.x, e.y)?.let { callback.getSwipeableItem(rv.getChildViewHolder(it)) }
                startTranslation = dragItem?.contentView?.translationX ?: 0f
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(e.x - downX)
                // Takes the gesture only once the finger has moved more than the touch slop and
                // more sideways than up or down. Mostly vertical moves stay with the list's
                // scrolling.
                if (dragItem != null && !dragging && dx > touchSlop && dx > Math.abs(e.y - downY)) {
                    dragging = true
                    // Starting a drag on a different row slides the open one shut, keeping at most
                    // one row open.
                    if (openItem !== dragItem) closeMenu()
                    // Keeps the RecyclerView's parent from taking over the sideways gesture.
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Once this is true, the RecyclerView sends the following events to onTouchEvent.
        return dragging
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val item = dragItem ?: return
        val width = item.actionWidth
        when (e.actionMasked) {
            // Example: actionWidth 200 with the row open (start -200). A 50px move right gives
            // -150. Values are held between -200 and 0, so the row never moves right of its rest
            // position.
            MotionEvent.ACTION_MOVE -> item.contentView.translationX = (startTranslation + e.x - downX).coerceIn(-width, 0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Half the action width is the threshold. With width 200, a release at -120 opens
                // the row and a release at -80 closes it.
                if (item.contentView.translationX < -width / 2) {
                    item.contentView.animate().translationX(-width)
                    openItem = item
                } else {
                    item.contentView.animate().translationX(0f)
                    // Closing the row that was open clears the record; a different open row is
                    // left as it is.
                    if (openItem === item) openItem = null
                }
            }
        }
    }
}
