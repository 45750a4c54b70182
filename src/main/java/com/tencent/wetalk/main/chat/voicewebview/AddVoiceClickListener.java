/*
 * Click handler that holds one VoiceWebView, given at construction, and acts on it for every tap.
 * It ignores the clicked View, so one instance can serve any button.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import unnamed.Logger3;

/**
 * Logs the add-voice tap, then hands it to VoiceWebView.notifyOpenVideoList.
 */
final class AddVoiceClickListener implements View.OnClickListener {
    final VoiceWebView webVoiceView;

    AddVoiceClickListener(VoiceWebView webVoiceView) {
        this.webVoiceView = webVoiceView;
    }

    @Override
    public final void onClick(View view) {
        Logger3.info("onClick", "btn_addVoice");
        this.webVoiceView.notifyOpenVideoList();
    }
}
