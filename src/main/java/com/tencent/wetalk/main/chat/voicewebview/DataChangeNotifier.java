/*
 * Reacts to AddVoiceActivity's data-changed callback by reloading the VoiceListView given at
 * construction.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.main.chat.voicewebview.Search.AddVoiceActivity;

import java.util.ArrayList;

public final class DataChangeNotifier implements AddVoiceActivity.Companion.DataChangeListener {
    final VoiceListView voiceListView;

    DataChangeNotifier(VoiceListView voiceListView) {
        this.voiceListView = voiceListView;
    }

    @Override
    public void onDataChanged() {
        // The refresh spinner is turned on only when the list already holds at least one item. A
        // null or empty list skips the spinner but still reloads, so a first load shows no
        // pull-refresh indicator.
        if (this.voiceListView.getVideoList() != null) {
            ArrayList videoList = this.voiceListView.getVideoList();
            if (videoList.size() > 0) {
                BidiSwipeRefreshLayout layout = this.voiceListView.getRefreshLayout();
                if (layout != null) {
                    layout.setRefreshing(true);
                }
            }
        }
        // Runs in every case, so the list is reset and fetched again even when nothing was loaded
        // before.
        this.voiceListView.resetAndRefresh();
    }
}
