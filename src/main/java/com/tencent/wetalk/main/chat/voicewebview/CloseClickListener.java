/*
 * Leaves full-screen mode of the web voice view when the close control is clicked.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    final WebVoiceView webVoiceView;

    @Override
    public final void onClick(View it) {
        this.webVoiceView.setFullScreen(false);
    }

    CloseClickListener(WebVoiceView webVoiceView) {
        this.webVoiceView = webVoiceView;
    }
}
