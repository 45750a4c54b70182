/*
 * Click handler whose effect depends on the player state read through
 * WebVoiceView.getPlayerHelper. When nothing is playing it shows the network-error tip, and when
 * playback is running and not paused it shows the pause tip. When paused, it hides both tips,
 * resumes playback and resets the panel's voice list view, as StopVoiceClickListener does. Each
 * branch hides the other tip, so at most one tip is visible.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import java.lang.ref.WeakReference;

final class VoiceToggleClickListener implements View.OnClickListener {
    final WebVoiceView webVoiceView;

    VoiceToggleClickListener(WebVoiceView webVoiceView) {
        this.webVoiceView = webVoiceView;
    }

    @Override
    public final void onClick(View view) {
        if (!WebVoiceView.getPlayerHelper(this.webVoiceView).isPlaying()) {
            WebVoiceView.setPauseTipVisibleOf(this.webVoiceView, false);
            WebVoiceView.setNetErrorVisibleOf(this.webVoiceView, true);
        } else if (!WebVoiceView.getPlayerHelper(this.webVoiceView).isPaused()) {
            WebVoiceView.setNetErrorVisibleOf(this.webVoiceView, false);
            WebVoiceView.setPauseTipVisibleOf(this.webVoiceView, true);
        } else {
            WebVoiceView.setNetErrorVisibleOf(this.webVoiceView, false);
            WebVoiceView.setPauseTipVisibleOf(this.webVoiceView, false);
            WebVoiceView.resumePlaybackOf(this.webVoiceView);
            WeakReference infoRef = WebVoiceView.getInfoRef(this.webVoiceView);
            ChannelVoicePanel channelVoicePanel = infoRef != null ? (ChannelVoicePanel) infoRef.get() : null;
            if (channelVoicePanel != null) {
                ChannelVoicePanel.setVoiceListView$default(channelVoicePanel, null, 1, null);
            }
        }
    }
}
