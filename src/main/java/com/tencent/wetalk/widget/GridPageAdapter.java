/*
 * Exposes pageCount items of a shared list adapter, starting at offset, as one page's own adapter;
 * item and view requests are shifted by offset. getView also sizes each cell so that numRows rows
 * fill the parent's height inside its padding.
 */
package com.tencent.wetalk.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * Bridges a list adapter to the page level.
 */
public final class GridPageAdapter extends BaseAdapter {
    final ListAdapter gridAdapter;
    final GridViewPager pager;
    final int pageCount;
    final int offset;

    GridPageAdapter(GridViewPager pager, int pageCount, ListAdapter gridAdapter, int offset) {
        this.pager = pager;
        this.pageCount = pageCount;
        this.gridAdapter = gridAdapter;
        this.offset = offset;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object getItem(int position) {
        return gridAdapter.getItem(offset + position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are page-local positions, so the same ids recur on every page.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view = gridAdapter.getView(offset + position, convertView, parent);
        // For a parent 900 px high with 20 px of top and bottom padding and 4 rows, each cell gets
        // 860 / 4 = 215 px. Integer division drops any remainder, leaving up to rows minus 1 px
        // unused.
        final int height = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height / GridViewPager.getConfiguration(pager).getNumRows();
        view.setLayoutParams(lp);
        return view;
    }
}
