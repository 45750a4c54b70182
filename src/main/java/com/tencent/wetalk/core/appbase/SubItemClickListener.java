/*
 * Click handler for one sub-item view of a holder. At click time it reads the holder's adapter
 * position and, when that is in range, passes the holder, position and clicked view to the
 * adapter's forwarder; otherwise it only logs. It does not check for an attached RecyclerView.
 */
package com.tencent.wetalk.core.appbase;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.Logger3;

class SubItemClickListener implements View.OnClickListener {
    final BaseRecyclerViewAdapter adapter;
    final RecyclerView.ViewHolder holder;

    SubItemClickListener(BaseRecyclerViewAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (adapter.isValidPosition(position)) {
            adapter.subItemClickForwarder.onSubItemClicked(holder, position, v);
        } else {
            Logger3.warn(BaseRecyclerViewAdapter.TAG, "onSubItemClick: invalid position " + position);
        }
    }
}
