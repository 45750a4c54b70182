package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

/**
 * A click runs the view's close action; nothing is retried here.
 */
final class RetryClickListener implements View.OnClickListener {

    final WebVoiceView webVoiceView;

    @Override
    public final void onClick(View it) {
        WebVoiceView.invokeClose(this.webVoiceView);
    }

    RetryClickListener(WebVoiceView webVoiceView) {
        this.webVoiceView = webVoiceView;
    }
}
