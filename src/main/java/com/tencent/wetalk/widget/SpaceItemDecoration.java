/*
 * RecyclerView decoration that puts a fixed gap between list items, with optional gaps before the
 * first item and after the last. For a vertical layout the offsets go on the top and bottom of
 * items, otherwise on the left and right. It requires a LinearLayoutManager or a subclass and
 * throws for any other layout manager.
 */
package com.tencent.wetalk.widget;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final boolean includeEnd;
    private final boolean includeStart;
    private final int spacing;

    private final int getOrientation(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager != null) {
            return linearLayoutManager.I();
        }
        // Any other layout manager, or none, is rejected with an IllegalStateException on the
        // first offset request.
        throw new IllegalStateException("SpaceItemDecoration can only be used with a LinearLayoutManager.");
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        Integer childPosition = parent.f(view);
        // A negative result skips all offsets, leaving the rect as the base class set it.
        if (!(childPosition.intValue() >= 0)) {
            childPosition = null;
        }
        if (childPosition != null) {
            int position = childPosition.intValue();
            int orientation = getOrientation(parent);
            // The gap goes before every item except the first, and before the first too when
            // includeStart is set. Example: vertical, spacing 8, includeStart false, includeEnd
            // true, 3 items gives item 0 top 0, items 1 and 2 top 8, and item 2 bottom 8.
            if ((this.includeStart && position == 0) || position > 0) {
                // A value of 1 sets top and bottom offsets; any other value sets left and right.
                if (orientation == 1) {
                    outRect.top = this.spacing;
                } else {
                    outRect.left = this.spacing;
                }
            }
            if (this.includeEnd) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                // With includeEnd set, a RecyclerView without an adapter throws a
                // NullPointerException.
                if (adapter == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(adapter, "parent.adapter!!");
                if (position == adapter.getItemCount() - 1) {
                    if (orientation == 1) {
                        outRect.bottom = this.spacing;
                    } else {
                        outRect.right = this.spacing;
                    }
                }
            }
        }
    }

    public SpaceItemDecoration(int spacing, boolean includeStart, boolean includeEnd) {
        this.spacing = spacing;
        this.includeStart = includeStart;
        this.includeEnd = includeEnd;
    }

    /**
     * Bits 2 and 4 of mask default includeStart and includeEnd to false.
     */
    public SpaceItemDecoration(int spacing, boolean includeStart, boolean includeEnd, int mask, DefaultConstructorMarker marker) {
        this(spacing, (mask & 2) != 0 ? false : includeStart, (mask & 4) != 0 ? false : includeEnd);
    }
}
