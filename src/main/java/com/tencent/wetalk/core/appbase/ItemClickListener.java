/*
 * Click handler bound to one view holder. At click time it reads the adapter's item listener and
 * RecyclerView, and drops the click when either is missing. It passes on the holder's current
 * adapter position only when that position is in range, and otherwise logs it.
 */
package com.tencent.wetalk.core.appbase;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.Logger3;

class ItemClickListener implements View.OnClickListener {
    final BaseRecyclerViewAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ItemClickListener(BaseRecyclerViewAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        RecyclerView recyclerView = adapter.getRecyclerView();
        if (adapter.itemClickListener == null || recyclerView == null)
            return;
        int position = holder.getAdapterPosition();
        if (adapter.isValidPosition(position)) {
            adapter.itemClickListener.onItemClicked(position, recyclerView, holder.itemView);
        } else {
            Logger3.warn(BaseRecyclerViewAdapter.TAG, "onClick: invalid position " + position);
        }
    }
}
