/*
 * Forwards a click to the VoiceListView as release(false). The flag value is the only decision
 * this listener makes.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class VoiceListCollapseClickListener implements View.OnClickListener {

    final VoiceListView voiceListView;


    VoiceListCollapseClickListener(VoiceListView voiceListView) {
        this.voiceListView = voiceListView;
    }

    @Override
    public final void onClick(View view) {
        voiceListView.release(false);
    }

}
