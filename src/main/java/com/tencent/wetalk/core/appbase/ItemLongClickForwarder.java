/*
 * Long-click listener that passes each event to the adapter's itemLongClickListener, read at call
 * time so later changes apply; nothing happens while it is null.
 */
package com.tencent.wetalk.core.appbase;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemLongClickForwarder implements BaseRecyclerViewAdapter.OnItemLongClickListener {
    final BaseRecyclerViewAdapter adapter;

    ItemLongClickForwarder(BaseRecyclerViewAdapter baseRecyclerViewAdapter) {
        this.adapter = baseRecyclerViewAdapter;
    }

    @Override
    public void onItemLongClicked(RecyclerView.ViewHolder viewHolder, int i, View view) {
        if (adapter.itemLongClickListener != null) {
            adapter.itemLongClickListener.onItemLongClicked(viewHolder, i, view);
        }
    }
}
