/*
 * Long-click handler for one sub-item view. It checks the holder's adapter position and forwards
 * the holder, position and view through the adapter's long-click forwarder, or logs when the
 * position is out of range.
 */
package com.tencent.wetalk.core.appbase;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.Logger3;

class SubItemLongClickListener implements View.OnLongClickListener {
    final BaseRecyclerViewAdapter adapter;
    final RecyclerView.ViewHolder holder;

    SubItemLongClickListener(BaseRecyclerViewAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        int position = holder.getAdapterPosition();
        if (adapter.isValidPosition(position)) {
            adapter.subItemLongClickForwarder.onSubItemLongClick(holder, position, v);
        } else {
            Logger3.warn(BaseRecyclerViewAdapter.TAG, "onSubItemLongClick: invalid position " + position);
        }
        // Returning true consumes the long click even when nothing was forwarded, so no click
        // follows it.
        return true;
    }
}
