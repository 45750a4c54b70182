/*
 * Click handler on the loading row that moves the adapter back to LOADING, which redraws the row
 * and posts the load task again.
 */
package com.tencent.wetalk.widget;

final class RetryClickListener implements android.view.View.OnClickListener {
    final LoadMoreAdapter adapter;

    RetryClickListener(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(android.view.View view) {
        LoadMoreAdapter.setLoadState(adapter, LoadMoreAdapter.LoadState.LOADING);
    }
}
