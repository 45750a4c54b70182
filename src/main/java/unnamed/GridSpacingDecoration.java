/*
 * Item decoration for a RecyclerView grid that splits a horizontal gap evenly between columns and
 * adds a fixed top gap to every row except the first.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    final int spacing;
    final int spanCount;
    final int topSpacing;

    GridSpacingDecoration(int spanCount, int spacing, int topSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // The base call zeroes outRect first, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        // Share the horizontal spacing across the columns; rows after the first get a top gap.
        int column = parent.getChildAdapterPosition(view) % this.spanCount;
        int row = parent.getChildAdapterPosition(view) / this.spanCount;
        // With spacing 30 and 3 columns: column 0 gets left 0, right 20; column 1 gets left 10,
        // right 10; column 2 gets left 20, right 0. Each inner gap is then 20+10 or 10+20, which
        // is 30.
        outRect.left = (this.spacing * column) / this.spanCount;
        outRect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
        // Row 0 keeps top 0, so the grid's first row sits flush with the top.
        if (row > 0) {
            outRect.top = this.topSpacing;
        }
    }
}
