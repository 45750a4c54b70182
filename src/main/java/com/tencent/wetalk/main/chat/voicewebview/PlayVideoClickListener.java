/*
 * Starts playback of the video described by the ChannelVoicePanel that the WebVoiceView holds
 * through a weak reference. On a click it picks an id: the original id first, then the plain id,
 * then an empty string. It then reads the source and the name and passes them to callChangeVideoOf
 * before calling requestPlayOf. The panel is fetched again through the weak reference for each
 * field, so every read copes with the reference, the panel or its info being absent.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;

import java.lang.ref.WeakReference;

final class PlayVideoClickListener implements View.OnClickListener {
    final WebVoiceView webVoiceView;

    PlayVideoClickListener(WebVoiceView webVoiceView) {
        this.webVoiceView = webVoiceView;
    }

    @Override
    public final void onClick(View view) {
        // A missing reference, panel or info, or a null origin_vid, leaves str null and sends
        // control to the fallback below.
        WeakReference infoRef = WebVoiceView.getInfoRef(this.webVoiceView);
        String str = null;
        if (infoRef != null) {
            ChannelVoicePanel channelVoicePanel = (ChannelVoicePanel) infoRef.get();
            if (channelVoicePanel != null) {
                GetChannelVideoInfoResp videoInfo = channelVoicePanel.getVideoInfo();
                if (videoInfo != null) {
                    str = videoInfo.getOrigin_vid();
                }
            }
        }
        // Example: origin_vid null and vid "abc" gives str "abc"; if both are null, str is the
        // empty string.
        if (str == null) {
            // Fall back to the plain video id when there is no original one.
            str = "";
            infoRef = WebVoiceView.getInfoRef(this.webVoiceView);
            if (infoRef != null) {
                ChannelVoicePanel channelVoicePanel2 = (ChannelVoicePanel) infoRef.get();
                if (channelVoicePanel2 != null) {
                    GetChannelVideoInfoResp videoInfo2 = channelVoicePanel2.getVideoInfo();
                    if (videoInfo2 != null) {
                        String vid = videoInfo2.getVid();
                        if (vid != null) {
                            str = vid;
                        }
                    }
                }
            }
        }
        WebVoiceView webVoiceView = this.webVoiceView;
        infoRef = WebVoiceView.getInfoRef(webVoiceView);
        ChannelVoicePanel channelVoicePanel3 = infoRef != null ? (ChannelVoicePanel) infoRef.get() : null;
        GetChannelVideoInfoResp videoInfo3 = channelVoicePanel3 != null ? channelVoicePanel3.getVideoInfo() : null;
        // Nothing is played when no video info is reachable at this point, even though an id may
        // already have been chosen above.
        if (videoInfo3 == null) {
            return;
        }
        int source = videoInfo3.getSource();
        // The name stays empty when the info has no name.
        String name = "";
        infoRef = WebVoiceView.getInfoRef(this.webVoiceView);
        if (infoRef != null) {
            ChannelVoicePanel channelVoicePanel4 = (ChannelVoicePanel) infoRef.get();
            if (channelVoicePanel4 != null) {
                GetChannelVideoInfoResp videoInfo4 = channelVoicePanel4.getVideoInfo();
                if (videoInfo4 != null) {
                    String videoName = videoInfo4.getName();
                    if (videoName != null) {
                        name = videoName;
                    }
                }
            }
        }
        // The video is changed on the WebVoiceView first, and playback is requested on the same
        // view afterwards.
        WebVoiceView.callChangeVideoOf(webVoiceView, 0, str, source, 1, name);
        WebVoiceView.requestPlayOf(this.webVoiceView, 1);
    }
}
