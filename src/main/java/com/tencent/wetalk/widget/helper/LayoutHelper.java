/*
 * Wraps a GridLayoutHelper that lays out pages of fixed-size items in a grid. The Builder passes
 * the layout size, item size, paddings and row settings on to the grid's builder. build creates
 * the grid, which then gives the per-page item count and is applied to a RecyclerView through
 * attach.
 */
package com.tencent.wetalk.widget.helper;

import android.support.v7.widget.RecyclerView;
import android.util.Size;

import unnamed.GridLayoutHelper;

/** Pages of fixed-size items laid out as a grid (GridLayoutHelper does the sums). */
public final class LayoutHelper {
    private final GridLayoutHelper grid;

    /**
     * Private, so instances come only from Builder.build.
     */
    private LayoutHelper(GridLayoutHelper grid) {
        this.grid = grid;
    }

    /**
     * The grid's cell count, which is the number of items on one page.
     */
    public int getPageItemCount() {
        return grid.getCellCount();
    }

    public void attach(RecyclerView recyclerView) {
        grid.applyTo(recyclerView);
    }

    public static final class Builder {
        private final GridLayoutHelper.Builder grid;

        public Builder(Size layoutSize, Size itemSize) {
            grid = new GridLayoutHelper.Builder(layoutSize, itemSize);
        }

        /**
         * Static pass-through to the grid's spacing calculation, usable before any builder exists.
         */
        public static int computeSpacing(int fullLength, int itemLength, int count) {
            return GridLayoutHelper.Companion.computeSpacing(fullLength, itemLength, count);
        }

        public void setPaddingLeft(int padding) {
            grid.setPaddingLeft(padding);
        }

        public void setPaddingTop(int padding) {
            grid.setPaddingTop(padding);
        }

        public void setPaddingRight(int padding) {
            grid.setPaddingRight(padding);
        }

        public void setPaddingBottom(int padding) {
            grid.setPaddingBottom(padding);
        }

        public void setRowCount(int count) {
            // Passed on as the grid's fixed row count.
            grid.setFixedRowCount(count);
        }

        public void setRowSpacing(int spacing) {
            // Passed on as the grid's ideal vertical spacing.
            grid.setIdealVerticalSpacing(spacing);
        }

        public LayoutHelper build() {
            // Builds the grid from every setting made so far and wraps it.
            return new LayoutHelper(grid.build());
        }
    }
}
