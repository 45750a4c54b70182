/*
 * Adds per-item offsets in the auto-fit grid: the columns share the horizontal spacing, and every
 * row except the first gets a top gap.
 */
package com.tencent.wetalk.widget

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

class GridSpacingDecoration internal constructor(private val gridView: AutoFitGridRecyclerView) : RecyclerView.h() {

    override fun a(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.s) {
        super.a(outRect, view, parent, state)
        val spanCount = gridView.gridLayoutManager.M()
        val position = parent.f(view)
        val column = position % spanCount
        val row = position / spanCount
        val definedSpacing = gridView.itemColumnSpacing
        val columnSpacing = definedSpacing ?: gridView.minimumColumnSpacing

        // For 3 columns and spacing 30, the columns get left/right offsets of 0/20, 10/10 and
        // 20/0, so each item gives up 20 and every gap between items is 30.
        val left = column * columnSpacing / spanCount
        val right = columnSpacing - (column + 1) * columnSpacing / spanCount
        if (row > 0)
            outRect.top = gridView.verticalSpacing ?: gridView.minimumRowSpacing
        outRect.left = left
        outRect.right = right
    }
}
