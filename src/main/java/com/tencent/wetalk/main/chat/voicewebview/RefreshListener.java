/*
 * Connects the two-way swipe layout to the list view. Pulling to refresh reloads the list, and
 * pulling to load more updates the video list with its default arguments (mask 3). Each event is
 * logged first.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.qqgamemi.log.ALog;

public final class RefreshListener implements BidiSwipeRefreshLayout.OnBidiRefreshListener {
    final VoiceListView owner;

    public void onLoadMore() {
        ALog.d("mRefreshLayout", "onLoadMore");
        VoiceListView.updateVideoList$default(this.owner, null, false, 3, null);
    }

    public void onRefresh() {
        ALog.d("mRefreshLayout", "onRefresh");
        VoiceListView.invokeReload(this.owner);
    }

    RefreshListener(VoiceListView voiceListView) {
        this.owner = voiceListView;
    }
}
