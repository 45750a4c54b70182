/*
 * Click handler that logs each tap and flips full-screen mode on the VoiceWebView it was built
 * with. It keeps no flag of its own and reads the current state from that view on every tap.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import unnamed.Logger3;

final class FullScreenClickListener implements View.OnClickListener {
    final VoiceWebView webVoiceView;

    FullScreenClickListener(VoiceWebView webVoiceView) {
        this.webVoiceView = webVoiceView;
    }

    @Override
    public final void onClick(View view) {
        Logger3.info("onClick", "fullScreenBtn");
        // Each tap inverts the full-screen state currently held by VoiceWebView.
        this.webVoiceView.setFullScreen(!this.webVoiceView.isFullScreen());
    }
}
