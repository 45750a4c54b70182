/*
 * Relays player view events to the session: closing the player hides the voice list, and a
 * full-screen change updates the list's visibility using the given context.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.Context;

public final class WebVoiceViewCallback implements WebVoiceView.EventListener {
    final VoiceBaseSession presenter;

    WebVoiceViewCallback(VoiceBaseSession voiceBaseSession) {
        this.presenter = voiceBaseSession;
    }

    @Override
    public void onClose() {
        VoiceBaseSession.hideVoiceListFor(this.presenter);
    }

    @Override
    public void onFullScreenChanged(boolean fullScreen, Context context) {
        VoiceBaseSession.updateVoiceListVisibility(this.presenter, fullScreen, context);
    }
}
