/*
 * Decides on each scroll of a linear list whether it is near enough an edge to load more. The sign
 * of the scroll delta picks the direction, the adapter's load mode and per-edge flags gate it, and
 * the threshold sets how close counts as near. A match posts a task that starts loading on the
 * adapter.
 */
package com.tencent.wetalk.widget;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final LoadMoreAdapter adapter;

    /* package */ LoadMoreScrollListener(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers are ignored, since the checks need first and last visible
        // positions.
        if (!(layoutManager instanceof LinearLayoutManager)) return;
        LinearLayoutManager manager;
        LinearLayoutManager linearLayoutManager = manager = (LinearLayoutManager) layoutManager;
        // Orientation 0 is horizontal, so the horizontal delta stands in for dy.
        if (linearLayoutManager.getOrientation() == 0) {
            dy = dx;
        }

        // Skipped while a load is running, when neither edge has more, and for zero deltas.
        if (LoadMoreAdapter.getLoadState(adapter) != LoadMoreAdapter.LoadState.LOADING && adapter.hasMore() && dy != 0) {
            boolean shouldLoad = false;
            LoadMoreAdapter.LoadDirection direction;
            if (dy < 0) {
                direction = LoadMoreAdapter.LoadDirection.Top;
                // Example: threshold 2 and first visible position 1 while scrolling up gives 1 <=
                // 2, so a top load starts.
                shouldLoad = (adapter.getLoadMode() == LoadMoreAdapter.LoadMode.Both || adapter.getLoadMode() == LoadMoreAdapter.LoadMode.Top)
                        && manager.findFirstVisibleItemPosition() <= adapter.getThreshold()
                        && LoadMoreAdapter.isTopEnabled(adapter);
            } else {
                direction = LoadMoreAdapter.LoadDirection.Bottom;
                // Example: 20 items, last visible 17 and threshold 2 gives 20 <= 17 + 2 + 1, so a
                // bottom load starts.
                shouldLoad = (adapter.getLoadMode() == LoadMoreAdapter.LoadMode.Both || adapter.getLoadMode() == LoadMoreAdapter.LoadMode.Bottom)
                        && manager.getItemCount() <= (manager.findLastVisibleItemPosition() + adapter.getThreshold() + 1)
                        && LoadMoreAdapter.isBottomEnabled(adapter);
            }
            if (shouldLoad) {
                // Posted rather than run now, so the adapter's insert notification happens outside
                // the scroll callback.
                recyclerView.post(new TriggerLoadRunnable(this, direction));
            }
        }
    }
}
