/*
 * ViewPager that lays one flat ListAdapter out as a series of GridView pages, each holding at most
 * columns × rows items. setGridAdapter slices the adapter into pages and gives every page its own
 * adapter and click listeners, built from the page's item count, the shared source adapter and the
 * page's starting offset. It then hands the finished list of grids to a private PagerAdapter. A
 * GridConfiguration shared by all pages supplies the page size and the grid styling. Item
 * listeners are stored on the pager and looked up by the per-page listeners when an event arrives.
 */
package com.tencent.wetalk.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GridViewPager extends ViewPager
{
    /**
     * Rows and columns start at zero, so both must be set to positive values before setGridAdapter
     * is called with a non-null adapter.
     */
    private GridConfiguration configuration;
    /**
     * Grids built by the last setGridAdapter call with an adapter; null until then, and not
     * cleared when the adapter is later set to null.
     */
    private List<? extends GridView> gridViews;
    private OnGridItemClickListener itemClickListener;
    private OnGridItemLongClickListener itemLongClickListener;
    
    public GridViewPager(final Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.configuration = new GridConfiguration();
    }
    
    public GridViewPager(final Context context, final AttributeSet set) {
        super(context, set);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(set, "attrs");
        this.configuration = new GridConfiguration();
    }
    
    /**
     * Static accessors let the per-page listener classes in this package reach the pager's private
     * state.
     */
    public static final GridConfiguration getConfiguration(final GridViewPager gridViewPager) {
        return gridViewPager.configuration;
    }
    
    public static final OnGridItemClickListener getItemClickListener(final GridViewPager gridViewPager) {
        return gridViewPager.itemClickListener;
    }
    
    public static final OnGridItemLongClickListener getItemLongClickListener(final GridViewPager gridViewPager) {
        return gridViewPager.itemLongClickListener;
    }
    
    /**
     * Blocks outside adapters so pages only come from setGridAdapter, which reaches the base class
     * through super.setAdapter.
     */
    public void setAdapter(final PagerAdapter pagerAdapter) {
        throw new UnsupportedOperationException("Cannot set adapter");
    }
    
    public final void setConfiguration(final GridConfiguration grid) {
        Intrinsics.checkParameterIsNotNull(grid, "configuration");
        this.configuration = grid;
        // Existing pages are restyled in place; the row count is not applied to a GridView, so a
        // new row count only changes paging at the next setGridAdapter call.
        final List<? extends GridView> gridViews = this.gridViews;
        if (gridViews != null) {
            final Iterator<? extends GridView> iterator = gridViews.iterator();
            while (iterator.hasNext()) {
                grid.applyTo(iterator.next());
            }
        }
    }
    
    public final void setGridAdapter(final ListAdapter listAdapter) {
        if (listAdapter == null) {
            // A null adapter clears the pager's pages.
            super.setAdapter((PagerAdapter)null);
        }
        else {
            if (this.configuration.getNumRows() <= 0 || this.configuration.getNumColumns() <= 0) {
                throw new RuntimeException("numOfRow and numOfColumns must be positive");
            }
            final int n = this.configuration.getNumColumns() * this.configuration.getNumRows();
            // Ceiling division for the page count: with 3 columns × 2 rows = 6 and 14 items, (14 -
            // 1) / 6 + 1 = 3 pages. With 0 items, integer division gives -1 / 6 = 0, so one empty
            // page is still built.
            final int n2 = (listAdapter.getCount() - 1) / n + 1;
            final ArrayList<GridView> list = new ArrayList<GridView>();
            for (int i = 0; i < n2; ++i) {
                final int n3 = n * i;
                // Full pages get n items and the last page gets the remainder; for 14 items the
                // third page starts at 12 and holds min(6, 2) = 2.
                final int min = Math.min(n, listAdapter.getCount() - n3);
                final GridView element = new GridView(this.getContext());
                // The transparent selector hides the default pressed highlight.
                element.setGravity(Gravity.CENTER_HORIZONTAL);
                element.setSelector(new ColorDrawable(0));
                // The page adapter and both listeners get the same page size, source adapter and
                // start offset, so they can map page positions back into the source list.
                element.setAdapter(new GridPageAdapter(this, min, listAdapter, n3));
                element.setOnItemClickListener(new GridItemClickListener(this, min, listAdapter, n3));
                element.setOnItemLongClickListener(new GridItemLongClickListener(this, min, listAdapter, n3));
                // Column count, spacing, padding and stretch mode come from the configuration; the
                // row count is only used for the split above.
                this.configuration.applyTo(element);
                list.add(element);
            }
            // Kept so later setConfiguration calls can restyle these pages.
            super.setAdapter(new ViewListPagerAdapter(list));
            this.gridViews = list;
        }
    }
    
    public final void setOnItemClickListener(final OnGridItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    
    /**
     * Read by GridItemLongClickListener at each long click, so it may be set before or after
     * setGridAdapter.
     */
    public final void setOnItemLongClickListener(final OnGridItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
    
    /**
     * Fixed-list PagerAdapter in which each page's key object is the page View itself. The view is
     * added to the container when instantiated and removed when destroyed, so the same GridView
     * instances are reused rather than rebuilt.
     */
    private static final class ViewListPagerAdapter extends PagerAdapter
    {
        private final List<View> views;
        
        public ViewListPagerAdapter(final List<? extends View> list) {
            super();
            Intrinsics.checkParameterIsNotNull(list, "mViews");
            this.views = (List<View>)list;
        }
        
        public void destroyItem(final ViewGroup viewGroup, final int n, final Object o) {
            Intrinsics.checkParameterIsNotNull(viewGroup, "container");
            Intrinsics.checkParameterIsNotNull(o, "object");
            // Removes by position rather than by the passed object; both are the same view because
            // instantiateItem returns it.
            viewGroup.removeView(this.views.get(n));
        }
        
        public int getCount() {
            return this.views.size();
        }
        
        public Object instantiateItem(final ViewGroup viewGroup, final int n) {
            Intrinsics.checkParameterIsNotNull(viewGroup, "container");
            final View view = this.views.get(n);
            // Each page fills the pager in both dimensions.
            viewGroup.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }
        
        public boolean isViewFromObject(final View view, final Object o) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(o, "object");
            // Identity comparison works because instantiateItem returns the page view as its key.
            return view == o;
        }
    }
    
    /**
     * Page shape and GridView styling shared by every page; spacing and padding start at zero.
     */
    public static final class GridConfiguration
    {
        private int horizontalSpacing;
        private int numColumns;
        private int numRows;
        private int paddingBottom;
        private int paddingLeft;
        private int paddingRight;
        private int paddingTop;
        private int stretchMode;
        private int verticalSpacing;
        
        public GridConfiguration() {
            // 2 is GridView.STRETCH_COLUMN_WIDTH, so columns widen to fill the page width.
            this.stretchMode = 2;
        }
        
        public final int getNumColumns() {
            return this.numColumns;
        }
        
        public final int getNumRows() {
            return this.numRows;
        }
        
        public final void setNumColumns(final int numColumns) {
            this.numColumns = numColumns;
        }
        
        public final void setNumRows(final int numRows) {
            this.numRows = numRows;
        }
        
        /**
         * Despite the parameter name, sets the same padding on all four sides.
         */
        public final void setPadding(final int paddingLeft) {
            this.paddingLeft = paddingLeft;
            this.paddingTop = paddingLeft;
            this.paddingRight = paddingLeft;
            this.paddingBottom = paddingLeft;
        }
        
        /**
         * Copies everything except numRows onto a grid; GridView has no row count, so rows only
         * affect how items are split into pages.
         */
        public final void applyTo(final GridView gridView) {
            Intrinsics.checkParameterIsNotNull(gridView, "gridView");
            gridView.setStretchMode(this.stretchMode);
            gridView.setNumColumns(this.numColumns);
            gridView.setHorizontalSpacing(this.horizontalSpacing);
            gridView.setVerticalSpacing(this.verticalSpacing);
            gridView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
        }
    }
    
    public interface OnGridItemClickListener
    {
        void onItemClick(final ViewGroup parent, final View itemView, final int position);
    }
    
    public interface OnGridItemLongClickListener
    {
        boolean onItemLongClick(final ViewGroup parent, final View itemView, final int position);
    }
}
