/*
 * Handles the result of turning a video id into a playable URL for a WebVoiceView. On failure it
 * shows a toast and puts the video fragment into its loading-failed state. On success it records
 * the id as current, gives the URL and any known duration to the fragment, and then resyncs the
 * player status. The vid is captured at construction, so each result stays tied to the id that was
 * requested.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.widget.Toast;

import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;
import com.tencent.wetalk.main.chat.voicewebview.wetalk.WebVideoFragment;

import java.lang.ref.WeakReference;

import unnamed.Logger3;

public final class VideoUrlResolveHandler implements ChannelVoicePanel.ResultCallback {
    final WebVoiceView webVoiceView;
    final String vid;

    VideoUrlResolveHandler(WebVoiceView window, String str) {
        this.webVoiceView = window;
        this.vid = str;
    }

    @Override
    public void onResult(String url, int code, String msg) {
        Logger3.info(WebVoiceView.Companion.getTAG(), "result == " + code + "  |||  errorMsg == " + msg + "  |||  url == " + url + "  |||  vid == " + vid);
        // A non-zero code, a null URL or an empty URL all count as failure, so a code of 0 with an
        // empty URL still takes this path.
        if (code != 0 || url == null || url.equals("")) {
            CharSequence text = msg;
            // The server message is shown when present; otherwise the fixed fallback text is used.
            if (msg == null) {
                text = "请求失败";
            }
            // A duration argument of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.webVoiceView.getContext(), text, 0).show();
            WebVideoFragment webVideoFragment = WebVoiceView.getFragment(webVoiceView);
            if (webVideoFragment != null) {
                webVideoFragment.showError(WebVideoFragment.Companion.getERROR_TYPE_LOADING_FAILED());
                return;
            }
            return;
        }
        // The vid becomes current before the fragment is looked up, so it is recorded even when no
        // fragment is attached.
        WebVoiceView.setCurrentVid(webVoiceView, vid);
        WebVideoFragment webVideoFragment = WebVoiceView.getFragment(webVoiceView);
        if (webVideoFragment != null) {
            WeakReference<ChannelVoicePanel> objsReference = WebVoiceView.getInfoRef(webVoiceView);
            ChannelVoicePanel objs = (objsReference != null ? objsReference.get() : null);
            // Duration stays 0 when the panel reference is missing, the panel has been collected,
            // or the panel has no video info yet.
            int duration =0;
            if (objs != null) {
                GetChannelVideoInfoResp info = objs.getVideoInfo();
                if (info != null) {
                    duration = info.getDuration();
                }
            }
            webVideoFragment.setVideoUrl(url, duration);
        }
        // Runs on every successful result, whether or not a fragment was found.
        WebVoiceView.syncPlayerStatus(webVoiceView);
    }
}
