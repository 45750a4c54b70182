/*
 * Pull-to-refresh handler for member selection: a refresh reloads members from index zero, and
 * load-more gestures do nothing here.
 */
package com.tencent.wetalk.main.chat.at;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class AtRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final AtMemberSelectActivity activity;

    @Override
    public void onRefresh() {
        // Reset before loading, so the reload starts at index 0 instead of continuing from the
        // last position.
        activity.startIndex = 0;
        activity.loadMembers();
    }

    AtRefreshListener(AtMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {}
}
