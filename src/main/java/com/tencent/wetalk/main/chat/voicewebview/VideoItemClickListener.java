/*
 * Plays the tapped row through the voice manager. Nothing happens if the index is out of range,
 * the row or its vid is null, the manager is gone, or the row is the video already playing. The
 * manager is reached twice through the list view's weak reference: once to play, and once to read
 * the current vid from its video info.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class VideoItemClickListener implements com.yanzhenjie.recyclerview.OnItemClickListener {
    final VoiceListView owner;

    public void onItemClick(View view, int position) {
        // Negative positions and positions at or past the size are ignored; a null list counts as
        // size 0, so with 4 items a tap at position 4 does nothing.
        if (position >= 0) {
            ArrayList list = this.owner.getVideoList();
            if (position < (list != null ? list.size() : 0)) {
                list = this.owner.getVideoList();
                String playingVid = null;
                PlayVideoInfo videoInfo;
                if (list != null) { videoInfo = (PlayVideoInfo) list.get(position); } else { videoInfo = null; }

                if (videoInfo != null && videoInfo.getVid() != null) {
                    WeakReference<WebVoiceManager> managerRef = this.owner.getMWebVoiceManager();
                    WebVoiceManager manager;
                    if (managerRef != null) { manager = managerRef.get(); } else { manager = null; }

                    if (manager != null) {
                        String vid = videoInfo.getVid();
                        if (vid != null) {
                            WeakReference<WebVoiceManager> currentRef = this.owner.getMWebVoiceManager();
                            if (currentRef != null) {
                                WebVoiceManager current = currentRef.get();
                                if (current != null) {
                                    GetChannelVideoInfoResp resp = current.getVideoInfo();
                                    if (resp != null) {
                                        // If the manager, its video info or that info's vid is
                                        // missing, playingVid stays null, so the tapped video is
                                        // played.
                                        playingVid = resp.getVid();
                                    }
                                }
                            }

                            // The tapped video is already playing.
                            if (vid.equals(playingVid)) {
                                return;
                            }
                        }

                        manager.playVideo(videoInfo);
                    }
                }
            }
        }

    }

    VideoItemClickListener(VoiceListView voiceListView) {
        super();
        this.owner = voiceListView;
    }
}
