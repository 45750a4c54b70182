/*
 * Maps the two swipe gestures of the list to loading. Pulling for more calls loadVideos(null,
 * false), and a refresh calls resetAndRefresh.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

import unnamed.Logger3;

public final class VoiceListRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {

    final VoiceListView voiceListView;

    VoiceListRefreshListener(VoiceListView voiceListView) {
        this.voiceListView = voiceListView;
    }

    @Override
    public void onLoadMore() {
        Logger3.debug("mRefreshLayout", "onLoadMore");
        voiceListView.loadVideos(null, false);
    }

    @Override
    public void onRefresh() {
        Logger3.debug("mRefreshLayout", "onRefresh");
        voiceListView.resetAndRefresh();
    }

}
