/*
 * Runs as a load timeout: if the fragment has not started playback when it fires, it shows the
 * timeout error code.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import unnamed.Logger3;

public final class PrepareTimeoutRunnable implements Runnable {

    final WebVideoFragment fragment;

    @Override
    public final void run() {
        WetalkQTVideoView playingView = WebVideoFragment.getVideoView(this.fragment);
        Logger3.info(WebVideoFragment.getTag(), "mRunnableOfPrepared  mIsPrepared == " + WebVideoFragment.isStarted(this.fragment) + "   mVideoView?.isPlaying == " + (playingView != null ? Boolean.valueOf(playingView.isPlaying()) : null));
        if (!WebVideoFragment.isStarted(this.fragment)) {
            WetalkQTVideoView videoView = WebVideoFragment.getVideoView(this.fragment);
            // A view that is already playing counts as loaded even if the started flag was never
            // set, so only a missing or idle view triggers the error; once onPrepared sets
            // started, this runnable does nothing.
            if (videoView == null || !videoView.isPlaying()) {
                Logger3.info(WebVideoFragment.getTag(), "加载视频超时了");
                this.fragment.showError(WebVideoFragment.Companion.getTimeoutCode());
            }
        }
    }

    PrepareTimeoutRunnable(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
