/*
 * On click, hides the common error view and asks for more rows with requestListData(false),
 * keeping the current start position as onLoadMore does.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
    final SearchVoiceActivity activity;

    LoadMoreClickListener(SearchVoiceActivity searchVoiceActivity) {
        this.activity = searchVoiceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.hideCommonError();
        this.activity.requestListData(false);
    }
}
