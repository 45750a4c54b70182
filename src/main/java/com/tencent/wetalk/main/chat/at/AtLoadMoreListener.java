/*
 * Retry handler for the load-more footer: it reloads members through the owner's activity and
 * leaves startIndex unchanged.
 */
package com.tencent.wetalk.main.chat.at;

import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

public final class AtLoadMoreListener implements LoadMoreWrapperAdapter.RetryListener {
    final AdapterLazy owner;

    AtLoadMoreListener(AdapterLazy owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        owner.activity.loadMembers();
    }
}
