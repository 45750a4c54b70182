/*
 * Plays the tapped row of the voice list through the WebVoiceManager. A tap is ignored in four
 * cases: the position is out of range, the row has no vid, the manager is absent or collected, or
 * the row's vid equals the vid in the manager's current video info. Any other tap calls playVideo
 * with the row.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import java.lang.ref.WeakReference;

public final class VoiceListItemPlayListener implements com.yanzhenjie.recyclerview.OnItemClickListener {

    final VoiceListView voiceListView;

    VoiceListItemPlayListener(VoiceListView voiceListView) {
        this.voiceListView = voiceListView;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A null list counts as empty, so every position returns here.
        if (position < 0 || position >= (voiceListView.getVideoList() != null ? voiceListView.getVideoList().size() : 0)) {
            return;
        }

        PlayVideoInfo playVideoInfo = voiceListView.getVideoList() != null ? voiceListView.getVideoList().get(position) : null;
        if (playVideoInfo == null || playVideoInfo.getVid() == null) {
            return;
        }

        // The manager is held weakly; once it is collected, the tap is dropped.
        WeakReference<WebVoiceManager> objsReference = voiceListView.getMWebVoiceManager();
        WebVoiceManager panel = (objsReference != null ? objsReference.get() : null);
        if (panel == null) return;

        String vid = playVideoInfo.getVid();
        if (vid != null) {
            // The reference is read a second time. If the manager was collected in between,
            // playingId stays null and the row is played.
            WeakReference<WebVoiceManager> webVoiceManager = voiceListView.getMWebVoiceManager();
            String playingId = null;
            if (webVoiceManager != null) {
                WebVoiceManager playingPanel = webVoiceManager.get();
                if (playingPanel != null) {
                    GetChannelVideoInfoResp playingInfo = playingPanel.getVideoInfo();
                    if (playingInfo != null) {
                        playingId = playingInfo.getVid();
                    }
                }
            }
            // Tapping the row that is already playing does nothing, so playback is not restarted.
            if (vid.equals(playingId)) return;
        }

        // Playback gets the whole row model, not just its vid.
        panel.playVideo(playVideoInfo);
    }

}
