/*
 * Closes the search screen on click by finishing SearchVoiceActivity.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final SearchVoiceActivity activity;

    BackClickListener(SearchVoiceActivity searchVoiceActivity) {
        this.activity = searchVoiceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
