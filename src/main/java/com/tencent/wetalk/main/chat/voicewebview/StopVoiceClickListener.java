/*
 * Click handler that hides both the network-error tip and the pause tip, resumes playback on the
 * WebVoiceView, and then calls the panel's setVoiceListView with its default argument. The panel
 * comes through a weak reference, so once it is gone only that last step is skipped and playback
 * still resumes.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import java.lang.ref.WeakReference;

final class StopVoiceClickListener implements View.OnClickListener {
    final WebVoiceView webVoiceView;

    StopVoiceClickListener(WebVoiceView webVoiceView) {
        this.webVoiceView = webVoiceView;
    }

    @Override
    public final void onClick(View view) {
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
