/*
 * A click listener for one page of a GridViewPager: it turns the page-local position into a
 * position in the full item list by adding offset, then reports it to the pager's grid item
 * listener if one is set. For offset 8, a click at position 2 is reported as 10.
 */
package com.tencent.wetalk.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
    final GridViewPager pager;
    final int pageCount;
    final ListAdapter gridAdapter;
    final int offset;

    GridItemClickListener(GridViewPager pager, int pageCount, ListAdapter gridAdapter, int offset) {
        this.pager = pager;
        this.pageCount = pageCount;
        this.gridAdapter = gridAdapter;
        this.offset = offset;
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The pager's listener is looked up on every click, so one set after this object was
        // created is still used.
        final GridViewPager.OnGridItemClickListener itemClickListener = GridViewPager.getItemClickListener(pager);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(parent, view, position + offset);
        }
    }
}
