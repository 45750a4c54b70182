package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

import unnamed.Logger3;

/**
 * Pulling up loads more videos; pulling down resets the list and loads it again.
 */
public final class VoiceListRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {

    final VoiceListView voiceListView;

    VoiceListRefreshListener(VoiceListView voiceListView) {
        this.voiceListView = voiceListView;
    }

    @Override
    public void onLoadMore() {
        Logger3.debug("mRefreshLayout", "onLoadMore");
        // 3 (binary 11) marks both explicit arguments, null and false, to take their defaults.
        VoiceListView.loadVideos$default(voiceListView, null, false, 3, null);
    }

    @Override
    public void onRefresh() {
        Logger3.debug("mRefreshLayout", "onRefresh");
        voiceListView.resetAndRefresh();
    }

}
