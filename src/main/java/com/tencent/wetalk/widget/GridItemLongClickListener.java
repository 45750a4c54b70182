/*
 * Per-page long-click handler for GridViewPager: it turns a GridView's page-local position into a
 * position in the whole item list and forwards it to the pager's grid long-click listener.
 */
package com.tencent.wetalk.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

final class GridItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final int itemCount;
    final ListAdapter adapter;
    final int offset;
    final GridViewPager pager;

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        boolean flag = false;
        // The listener is read from the pager on every long click, so one set after the pages were
        // built still gets events; with none set the click is reported as unhandled.
        GridViewPager.OnGridItemLongClickListener onGridItemLongClickListener = GridViewPager.getItemLongClickListener(this.pager);
        if (onGridItemLongClickListener != null) {
            Intrinsics.checkExpressionValueIsNotNull(parent, "parent");
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            // offset is the index of the page's first item, so on a page starting at 12 a touch at
            // position 2 is reported as 14.
            flag = onGridItemLongClickListener.onItemLongClick(parent, view, this.offset + position);
        }
        return flag;
    }

    GridItemLongClickListener(GridViewPager pager, int itemCount, ListAdapter adapter, int offset) {
        this.pager = pager;
        this.itemCount = itemCount;
        this.adapter = adapter;
        this.offset = offset;
    }
}
