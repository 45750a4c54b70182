/*
 * Opens SearchVoiceActivity from AddVoiceActivity and passes on the same weak WebVoiceManager
 * reference the add screen was started with. That reference is null once the add screen has been
 * destroyed.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import android.view.View;

final class SearchEntryClickListener implements View.OnClickListener {
    final AddVoiceActivity activity;

    SearchEntryClickListener(AddVoiceActivity addVoiceActivity) {
        this.activity = addVoiceActivity;
    }

    @Override
    public final void onClick(View view) {
        AddVoiceActivity addVoiceActivity = this.activity;
        SearchVoiceActivity.Companion.start(addVoiceActivity, AddVoiceActivity.Companion.getVideoRef());
    }
}
