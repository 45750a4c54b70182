/*
 * Pull-to-refresh handler: a refresh resets startIndex to 0 and reloads the first page. The bottom
 * load-more gesture does nothing, since MemberScrollListener drives paging.
 */
package com.tencent.wetalk.main.chat.at;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class SwipeRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final AtMemberSelectActivity activity;

    SwipeRefreshListener(AtMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.startIndex = 0;
        this.activity.loadMembers();
    }

    @Override
    public void onLoadMore() {
    }
}
