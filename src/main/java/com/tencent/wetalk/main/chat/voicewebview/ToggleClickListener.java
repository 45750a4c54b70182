/*
 * Click handler that makes the owning list view start the add-voice activity.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
    final VoiceListView owner;

    public final void onClick(View view) {
        this.owner.startAddVoiceActivity();
    }

    ToggleClickListener(VoiceListView voiceListView) {
        owner = voiceListView;
    }
}
