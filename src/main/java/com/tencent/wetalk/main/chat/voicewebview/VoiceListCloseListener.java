/*
 * Closes the voice list when its close control is clicked, by releasing it with false.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class VoiceListCloseListener implements View.OnClickListener {
    final VoiceListView listView;

    VoiceListCloseListener(VoiceListView voiceListView) {
        this.listView = voiceListView;
    }

    @Override
    public final void onClick(View view) {
        this.listView.release(false);
    }
}
