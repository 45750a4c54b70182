/*
 * Sub-item click listener kept by the adapter; it passes each call to the adapter's current
 * subItemClickListener, read at call time, and drops it when none is set.
 */
package com.tencent.wetalk.core.appbase;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class SubItemClickForwarder implements BaseRecyclerViewAdapter.OnSubItemClickListener {
    final BaseRecyclerViewAdapter adapter;

    SubItemClickForwarder(BaseRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onSubItemClicked(RecyclerView.ViewHolder holder, int position, View view) {
        if (adapter.subItemClickListener != null) {
            adapter.subItemClickListener.onSubItemClicked(holder, position, view);
        }
    }
}
