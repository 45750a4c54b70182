/*
 * On click, reloads the search list from the beginning: the start position is set to 0 before
 * requestListData(true), the same order a pull-down refresh uses.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    final SearchVoiceActivity activity;

    ReloadClickListener(SearchVoiceActivity searchVoiceActivity) {
        this.activity = searchVoiceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.setMStartPosition(0);
        this.activity.requestListData(true);
    }
}
