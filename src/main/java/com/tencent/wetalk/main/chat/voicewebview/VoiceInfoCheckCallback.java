/*
 * Handles the result of a video-info check for a web voice player, choosing between showing an
 * error, applying the new video info or only syncing the progress. On failure, a forced check
 * shows the default error code on the player's fragment and an unforced one shows its pending
 * error. On success the response is first stored in the session reached through the player's weak
 * reference. It is then applied in full when it is for the current video or when forced; otherwise
 * only its progress is reported.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;
import com.tencent.wetalk.main.chat.voicewebview.wetalk.WebVideoFragment;

import java.lang.ref.WeakReference;

import unnamed.Logger3;

public final class VoiceInfoCheckCallback implements VoiceBaseSession.InfoCallback {
    final WebVoicePlayerEventHandler owner;
    /**
     * True when the response should be applied even if it is for a different video than the
     * current one.
     */
    final boolean forceUpdate;

    VoiceInfoCheckCallback(WebVoicePlayerEventHandler webVoicePlayerEventHandler, boolean z) {
        this.owner = webVoicePlayerEventHandler;
        this.forceUpdate = z;
    }

    @Override
    public void onInfoLoaded(int errorCode, GetChannelVideoInfoResp resp) {
        // A nonzero code and a missing body both count as failure.
        if (errorCode != 0 || resp == null) {
            Logger3.info(WebVoiceView.Companion.getTag(), "checkVideoInfo 接口回调失败了");
            if (this.forceUpdate) {
                WebVideoFragment fragment = WebVoiceView.getFragment(this.owner.webVoiceView);
                if (fragment != null) {
                    fragment.showError(WebVideoFragment.Companion.getDefaultErrorCode());
                    return;
                }
                return;
            }
            WebVideoFragment fragment2 = WebVoiceView.getFragment(this.owner.webVoiceView);
            if (fragment2 != null) {
                fragment2.showPendingError();
                return;
            }
            return;
        }
        VoiceBaseSession voiceBaseSession;
        VoiceBaseSession voiceBaseSession2;
        String origin_vid = resp.getOrigin_vid();
        // The session is held weakly; if it has been collected, the response is not stored.
        WeakReference infoRef2 = WebVoiceView.getInfoRef(this.owner.webVoiceView);
        if (infoRef2 != null) {
            voiceBaseSession = (VoiceBaseSession) infoRef2.get();
        } else {
            voiceBaseSession = null;
        }
        if (voiceBaseSession != null) {
            voiceBaseSession.setVideoInfo(resp);
        }
        // Same video as the current one: its info is updated in place.
        if (WebVoiceView.isCurrentVidOf(this.owner.webVoiceView, origin_vid)) {
            WeakReference infoRef3 = WebVoiceView.getInfoRef(this.owner.webVoiceView);
            if (infoRef3 != null) {
                voiceBaseSession2 = (VoiceBaseSession) infoRef3.get();
            } else {
                voiceBaseSession2 = null;
            }
            if (voiceBaseSession2 != null) {
                voiceBaseSession2.updateVideoInfo(resp);
                return;
            }
            return;
        }
        if (this.forceUpdate) {
            // Forced and a different video: the current vid is cleared and then the response is
            // applied.
            WebVoiceView.setCurrentVid(this.owner.webVoiceView, null);
            WeakReference infoRef4 = WebVoiceView.getInfoRef(this.owner.webVoiceView);
            if (infoRef4 != null) {
                voiceBaseSession2 = (VoiceBaseSession) infoRef4.get();
            } else {
                voiceBaseSession2 = null;
            }
            if (voiceBaseSession2 != null) {
                voiceBaseSession2.updateVideoInfo(resp);
                return;
            }
            return;
        }
        // Unforced and a different video: the video stays as it is and only the progress moves.
        Logger3.info(WebVoiceView.Companion.getTag(), "checkVideoInfo 仅调整进度");
        WebVideoFragment fragment3 = WebVoiceView.getFragment(this.owner.webVoiceView);
        if (fragment3 != null) {
            fragment3.reportProgress(resp.getProgress());
        }
    }
}
