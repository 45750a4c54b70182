/*
 * Per-holder long-click listener that reports the holder, its current adapter position and the
 * clicked view to the adapter's itemLongClickDelegate, and always consumes the event.
 */
package com.tencent.wetalk.core.appbase;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final BaseRecyclerViewAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ItemLongClickListener(BaseRecyclerViewAdapter baseRecyclerViewAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = baseRecyclerViewAdapter;
        this.holder = viewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        // getAdapterPosition is read at click time, so moves after binding are reflected; it can
        // be NO_POSITION (-1) while an update is pending.
        adapter.itemLongClickDelegate.onItemLongClicked(holder, holder.getAdapterPosition(), v);
        return true;
    }
}
