/*
 * Links application foreground and background changes to the voice panel's video playback.
 * Entering the foreground calls resumeDefault on the panel. Entering the background sets
 * skip-auto-play and pauses the web voice view.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.app.Application;

import com.tencent.wetalk.core.CoreApplication;

import unnamed.Logger3;

public final class ForegroundListener implements CoreApplication.AppStateCallback {

    final ChannelVoicePanel panel;

    @Override
    public void onEnterForeground(Application activity) {
        Logger3.debug("VideoView", "onApplicationMoveToForeground");
        ChannelVoicePanel.resumeDefault(this.panel, null, 1, null);
    }

    @Override
    public void onEnterBackground(Application activity) {
        // The flag is set before pausing. The web voice view may be absent, in which case only the
        // flag changes.
        ChannelVoicePanel.setSkipAutoPlay(this.panel, true);
        WebVoiceView view = ChannelVoicePanel.getWebVoiceView(this.panel);
        if (view != null) {
            view.onBackgroundPause();
        }
    }

    ForegroundListener(ChannelVoicePanel panel) {
        this.panel = panel;
    }
}
