package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import java.lang.ref.WeakReference;

/**
 * Item click on the list plays the clicked video unless it is already loaded.
 */
public final class VoiceListItemPlayListener implements com.yanzhenjie.recyclerview.g {

    final VoiceListView voiceListView;

    VoiceListItemPlayListener(VoiceListView voiceListView) {
        this.voiceListView = voiceListView;
    }

    @Override
    public void a(View view, int position) {
        // A missing list counts as size 0, so every position is rejected. Negative or too-large
        // positions are ignored.
        if (position < 0 || position >= (VoiceListView.getVideoList(voiceListView) != null ? VoiceListView.getVideoList(voiceListView).size() : 0)) {
            return;
        }

        PlayVideoInfo playVideoInfo = VoiceListView.getVideoList(voiceListView) != null ? VoiceListView.getVideoList(voiceListView).get(position) : null;
        // Entries without a vid cannot be played and are ignored.
        if (playVideoInfo == null || playVideoInfo.getVid() == null) {
            return;
        }

        WeakReference<ChannelVoicePanel> objsReference = voiceListView.getMWebVoiceManager();
        ChannelVoicePanel panel = (objsReference != null ? objsReference.get() : null);
        // If the panel has been collected, the click does nothing.
        if (panel == null) return;

        String vid = playVideoInfo.getVid();
        if (vid != null) {
            WeakReference<ChannelVoicePanel> webVoiceManager = voiceListView.getMWebVoiceManager();
            String playingId = null;
            if (webVoiceManager != null) {
                ChannelVoicePanel playingPanel = webVoiceManager.get();
                if (playingPanel != null) {
                    GetChannelVideoInfoResp playingInfo = playingPanel.getVideoInfo();
                    if (playingInfo != null) {
                        playingId = playingInfo.getVid();
                    }
                }
            }
            // Clicking the video already loaded does not restart it. If the panel has no vid, the
            // clicked video plays.
            if (vid.equals(playingId)) return;
        }

        panel.playVideo(playVideoInfo);
    }

}
