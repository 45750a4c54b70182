/*
 * Main-thread task posted by the adapter when it enters LOADING; it passes the current load
 * direction to the registered listener and does nothing if no listener is set.
 */
package com.tencent.wetalk.widget;

final class LoadMoreRunnable implements Runnable {
    final LoadMoreAdapter adapter;

    LoadMoreRunnable(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        LoadMoreAdapter.OnLoadMoreListener callback = adapter.getLoadMoreListener();
        if (callback != null) {
            LoadMoreAdapter.LoadDirection direction = LoadMoreAdapter.getDirection(adapter);
            // Throws instead of handing a null direction to the listener.
            if (direction == null) {
                throw new NullPointerException();
            }
            callback.onLoadMore(direction);
        }
    }
}
