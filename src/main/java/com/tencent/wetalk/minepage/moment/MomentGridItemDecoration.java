/*
 * Spaces RecyclerView grid cells evenly by splitting each gap between the left and right offsets
 * of neighbouring cells, using the column taken from the adapter position and the span count.
 */
package com.tencent.wetalk.minepage.moment;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MomentGridItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private boolean reverse;
    /**
     * Starts at 1, so with a non-grid layout manager every item falls in column 0; it is refreshed
     * on each pass when the manager is a GridLayoutManager.
     */
    private int spanCount;

    public MomentGridItemDecoration(int spacing, boolean reverse) {
        this.spacing = spacing;
        this.reverse = reverse;
        this.spanCount = 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            this.spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        if (this.reverse) {
            // With reverse set, the outer edges also get the full spacing: spacing 30 and span 3
            // give left/right of 30/10, 20/20 and 10/30, so each inner gap totals 30.
            outRect.left = this.spacing - ((this.spacing * column) / this.spanCount);
            outRect.right = ((column + 1) * this.spacing) / this.spanCount;
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
        } else {
            // Otherwise only inner gaps are spaced: the same numbers give 0/20, 10/10 and 20/0,
            // and only rows after the first get a top offset.
            outRect.left = (this.spacing * column) / this.spanCount;
            outRect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
            if (position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }
    }

}
