/*
 * Pull-to-refresh callbacks: a refresh resets the activity's pageNo to 0 before refreshAll, so
 * reloading starts from the first page.
 */
package com.tencent.wetalk.notice;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class NoticeListRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final NoticeListActivity activity;

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        this.activity.pageNo = 0;
        this.activity.refreshAll();
    }

    NoticeListRefreshListener(NoticeListActivity noticeListActivity) {
        this.activity = noticeListActivity;
    }
}
