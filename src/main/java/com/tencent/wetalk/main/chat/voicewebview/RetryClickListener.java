package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

/**
 * A click asks the page to sync (setupSync).
 */
final class RetryClickListener implements View.OnClickListener {

    final VoiceWebView webVoiceView;

    @Override
    public final void onClick(View it) {
        this.webVoiceView.syncVoice();
    }

    RetryClickListener(VoiceWebView webVoiceView) {
        this.webVoiceView = webVoiceView;
    }
}
