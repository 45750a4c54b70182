/*
 * Logs each tap at debug level and opens the voice list on the panel given at construction. It
 * calls showVoiceList with false and leaves the second argument to its default, as mask 2 selects.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import unnamed.Logger3;

final class VideoAddClickListener implements View.OnClickListener {
    final ChannelVoicePanel channelVoicePanel;

    VideoAddClickListener(ChannelVoicePanel channelVoicePanel) {
        this.channelVoicePanel = channelVoicePanel;
    }

    @Override
    public final void onClick(View view) {
        Logger3.debug("onClick", "btn_addVoice");
        ChannelVoicePanel.showVoiceList$default(this.channelVoicePanel, false, null, 2, null);
    }
}
