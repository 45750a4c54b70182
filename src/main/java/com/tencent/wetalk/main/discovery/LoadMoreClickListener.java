/*
 * Footer click handler that forwards a tap to the LoadMoreWrapperAdapter's RetryListener.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
    final LoadMoreWrapperAdapter adapter;

    LoadMoreClickListener(LoadMoreWrapperAdapter adapter) {
        super();
        this.adapter = adapter;
        return;
    }

    @java.lang.Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after binding still gets the tap; if it
        // is null the tap does nothing.
        LoadMoreWrapperAdapter.RetryListener retryListener = this.adapter.getListener();
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }
}
