/*
 * Deferred start of a load, posted by the scroll listener to the RecyclerView; it records the
 * direction and switches the adapter to LOADING.
 */
package com.tencent.wetalk.widget;

final class TriggerLoadRunnable implements Runnable {
    final LoadMoreScrollListener scrollListener;
    final LoadMoreAdapter.LoadDirection direction;

    TriggerLoadRunnable(LoadMoreScrollListener scrollListener, LoadMoreAdapter.LoadDirection direction) {
        this.scrollListener = scrollListener;
        this.direction = direction;
    }

    @Override
    public final void run() {
        scrollListener.adapter.startLoading(direction);
    }
}
