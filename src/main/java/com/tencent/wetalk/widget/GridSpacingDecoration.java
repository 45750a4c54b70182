/*
 * Item decoration for the auto-fit grid that splits horizontal spacing evenly across the columns
 * and adds top spacing to every row after the first. The span count comes from the grid's layout
 * manager. Measured values from the grid are preferred, with the grid's minimum spacings as
 * fallbacks.
 */
package com.tencent.wetalk.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    final AutoFitGridRecyclerView gridView;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // Column and row come from the adapter position; for example, position 7 with 3 spans is
        // column 1, row 2.
        int childrenPerRow = AutoFitGridRecyclerView.getManager(gridView).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int localColumn = position % childrenPerRow;
        int localRow = position / childrenPerRow;
        Integer measuredSpacing = AutoFitGridRecyclerView.getMeasuredColumnCount(gridView);
        int horizontalSpacing;
        if (measuredSpacing != null) {
            horizontalSpacing = measuredSpacing;
        } else {
            horizontalSpacing = gridView.getMinimumColumnSpacing();
        }
        // Each item gives up horizontalSpacing*(n-1)/n in total, so all columns keep equal width;
        // with spacing 30 and 3 columns, left/right are 0/20, 10/10 and 20/0.
        outRect.left = (localColumn * horizontalSpacing) / childrenPerRow;
        outRect.right = horizontalSpacing - (((localColumn + 1) * horizontalSpacing) / childrenPerRow);
        // The first row gets no top offset, so there is no gap above the grid.
        if (localRow <= 0) {
            return;
        }
        Integer num = AutoFitGridRecyclerView.getMeasuredColumnSpacing(gridView);
        int i = num != null ? num.intValue() : gridView.getMinimumRowSpacing();
        outRect.top = i;
    }

    GridSpacingDecoration(AutoFitGridRecyclerView autoFitGridRecyclerView) {
        super();
        this.gridView = autoFitGridRecyclerView;
    }
}
