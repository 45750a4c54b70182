/*
 * Connects the gestures of the search screen's refresh layout to list loading. Pulling up
 * continues from the stored start position with requestListData(false). Pulling down resets the
 * position to 0 and calls requestListData(true).
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class RefreshListener2 implements BidiSwipeRefreshLayout.RefreshListener {
    final SearchVoiceActivity activity;

    RefreshListener2(SearchVoiceActivity searchVoiceActivity) {
        this.activity = searchVoiceActivity;
    }

    @Override // com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout.RefreshListener
    public void onLoadMore() {
        this.activity.requestListData(false);
    }

    @Override // com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout.RefreshListener
    public void onRefresh() {
        // The position must be reset before the request so that the reload starts at offset 0.
        this.activity.setMStartPosition(0);
        this.activity.requestListData(true);
    }
}
