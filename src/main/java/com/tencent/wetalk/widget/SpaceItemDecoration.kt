/*
 * Adds a fixed gap between the items of a RecyclerView that uses a LinearLayoutManager, on top for
 * vertical lists and on the left for horizontal ones. includeEdge also puts the gap before the
 * first item, and includeEnd puts it after the last.
 */
package com.tencent.wetalk.widget

import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

class SpaceItemDecoration(
        private val spacing: Int,
        private val includeEdge: Boolean = false, private val includeEnd: Boolean = false) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Views with no adapter position, reported as a negative value such as during removal, get
        // no offsets.
        val position = parent.getChildAdapterPosition(view).let { if (it >= 0) it else null } ?: return

        val orientation = getOrientation(parent)
        // && binds before ||, so every item but the first gets the gap, and the first gets it only
        // with includeEdge. Example with spacing 8, vertical, three items and includeEnd only:
        // tops of 0, 8 and 8, plus a bottom of 8 on the last item.
        if (includeEdge && position == 0 || position > 0) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.top = spacing
            } else {
                outRect.left = spacing
            }
        }

        if (includeEnd && position == parent.adapter!!.itemCount - 1) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.bottom = spacing
            } else {
                outRect.right = spacing
            }
        }
    }

    private fun getOrientation(parent: RecyclerView): Int {
        // Subclasses such as GridLayoutManager pass this check; any other layout manager throws.
        if (parent.layoutManager is LinearLayoutManager) {
            val lm = parent.layoutManager as LinearLayoutManager
            return lm.orientation
        } else {
            throw IllegalStateException("SpaceItemDecoration can only be used with a LinearLayoutManager.")
        }
    }
}
