/*
 * An item decoration that splits horizontal spacing across grid columns so each item gives up
 * about the same width, and adds edgeSpacing between rows. spanCount is read from a
 * GridLayoutManager on each call, and the column is the adapter position modulo spanCount.
 * includeEdge chooses whether the outer left and right edges are spaced too, or only the gaps
 * between columns.
 */
package com.tencent.wetalk.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration
{
    private int spanCount;
    private int spacing;
    private int edgeSpacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spacing, int edgeSpacing, boolean includeEdge)
    {
        super();
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        this.includeEdge = includeEdge;
        this.spanCount = 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager)
        {
            // Read on every call, so a span count change is picked up; any other layout manager
            // leaves the last value, which starts at 1.
            this.spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }

        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        if (this.includeEdge)
        {
            // With spacing 30 and 3 columns, left/right come out as 30/10, 20/20 and 10/30. The
            // outer edges get 30 and each inner gap gets 10 + 20 = 30. Multiplying before dividing
            // keeps the integer rounding small.
            outRect.left = this.spacing - column * this.spacing / this.spanCount;
            outRect.right = (column + 1) * this.spacing / this.spanCount;
            if (position < this.spanCount)
            {
                // The first row gets edgeSpacing above it and every item gets it below, so
                // edgeSpacing separates rows and also follows the last row.
                outRect.top = this.edgeSpacing;
            }

            outRect.bottom = this.edgeSpacing;
        } else
        {
            // With the same 30 and 3 columns this gives 0/20, 10/10 and 20/0, so each inner gap is
            // 30 and the outer edges get nothing.
            outRect.left = column * this.spacing / this.spanCount;
            outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            // Rows after the first get edgeSpacing above; nothing is added below any row.
            if (position >= this.spanCount)
            {
                outRect.top = this.edgeSpacing;
            }
        }

    }
}
