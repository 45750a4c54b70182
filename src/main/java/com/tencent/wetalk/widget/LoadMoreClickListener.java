/*
 * Click handler that sets the endless adapter's load state to LOADING; the clicked view itself is
 * not used.
 */
package com.tencent.wetalk.widget;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
    final EndlessRecyclerViewAdapter adapter;

    LoadMoreClickListener(EndlessRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.setLoadState(EndlessRecyclerViewAdapter.LoadState.LOADING);
    }
}
