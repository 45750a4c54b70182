/*
 * Retry hook for the load-more footer. It asks AtMemberSelectActivity to load members again
 * without resetting the start index.
 */
package com.tencent.wetalk.main.chat.at;

import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

public final class LoadMoreListener implements LoadMoreWrapperAdapter.RetryListener {
    final AdapterLazy owner;

    LoadMoreListener(AdapterLazy owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        this.owner.activity.loadMembers();
    }
}
