/*
 * Gives grid cells even gaps by finding each cell's column from its adapter position and splitting
 * the spacing between its left and right sides, so all columns come out the same width. The span
 * count is read from a GridLayoutManager on each call and stays 1 under any other layout manager.
 */
package com.tencent.wetalk.minepage.moment

import android.graphics.Rect
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

class GridSpacingItemDecoration(private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    private var spanCount: Int = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (parent.layoutManager as? GridLayoutManager)?.let {
            spanCount = it.spanCount
        }
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        if (includeEdge) {
            // With edges, for spacing 30 and 3 spans, columns 0/1/2 get left 30/20/10 and right
            // 10/20/30, so the outer edges also get full spacing.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // Without edges, for spacing 30 and 3 spans, left is 0/10/20 and right is 20/10/0, so
            // gaps appear only between cells.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // The first row gets no top gap here, and rows below are separated only by their top
            // offset.
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
