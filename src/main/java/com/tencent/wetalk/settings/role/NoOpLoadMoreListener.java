/*
 * Retry listener for load-more footers; onRetry does nothing, so retries are ignored.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

public final class NoOpLoadMoreListener implements LoadMoreWrapperAdapter.RetryListener {
    NoOpLoadMoreListener() {
    }

    @Override
    public void onRetry() {
    }
}
