package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import unnamed.Logger3;

/**
 * Logs the add-voice tap, then hands it to WebVoiceView.notifyListenerModeOf.
 */
final class AddVoiceClickListener implements View.OnClickListener {
    final WebVoiceView webVoiceView;

    AddVoiceClickListener(WebVoiceView webVoiceView) {
        this.webVoiceView = webVoiceView;
    }

    @Override
    public final void onClick(View view) {
        Logger3.info("onClick", "btn_addVoice");
        WebVoiceView.notifyListenerModeOf(this.webVoiceView);
    }
}
