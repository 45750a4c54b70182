/*
 * Long-click counterpart kept by the adapter; it passes each call to the current
 * subItemLongClickListener, read at call time, and drops it when none is set.
 */
package com.tencent.wetalk.core.appbase;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class SubItemLongClickForwarder implements BaseRecyclerViewAdapter.OnSubItemLongClickListener {
    final BaseRecyclerViewAdapter adapter;

    SubItemLongClickForwarder(BaseRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onSubItemLongClick(RecyclerView.ViewHolder holder, int position, View view) {
        if (adapter.subItemLongClickListener != null) {
            adapter.subItemLongClickListener.onSubItemLongClick(holder, position, view);
        }
    }
}
