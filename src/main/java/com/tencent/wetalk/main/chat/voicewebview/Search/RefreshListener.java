/*
 * Connects the refresh layout's gestures to AddVoiceActivity. A pull refresh restarts from
 * position 0 and clears the list before requesting, while load-more requests again from the
 * current mStartPosition without clearing.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class RefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final AddVoiceActivity activity;

    RefreshListener(AddVoiceActivity addVoiceActivity) {
        this.activity = addVoiceActivity;
    }

    @Override
    public void onRefresh() {
        // Reset before the request, because requestListData reads it.
        this.activity.mStartPosition = 0;
        AddVoiceActivity.access$requestListData(this.activity, true);
    }

    @Override
    public void onLoadMore() {
        AddVoiceActivity.requestListData$default(this.activity, false, 1, null);
    }
}
