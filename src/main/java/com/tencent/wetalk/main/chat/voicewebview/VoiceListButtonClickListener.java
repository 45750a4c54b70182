/*
 * Turns a button click into a call to the VoiceListView's startAddVoiceActivity. The clicked view
 * itself is ignored.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class VoiceListButtonClickListener implements View.OnClickListener {

    final VoiceListView voiceListView;


    VoiceListButtonClickListener(VoiceListView voiceListView) {
        this.voiceListView = voiceListView;
    }

    @Override
    public final void onClick(View view) {
        voiceListView.startAddVoiceActivity();
    }

}
