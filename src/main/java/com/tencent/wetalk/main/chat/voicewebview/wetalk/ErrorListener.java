/*
 * Reacts to player errors by either showing an error or restarting playback, depending on whether
 * playback had started and whether a seek was underway.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import com.tencent.qt.media.player.IMediaPlayer;

import unnamed.Logger3;

public final class ErrorListener implements IMediaPlayer.OnErrorListener {

    final WebVideoFragment fragment;

    @Override
    public final boolean onError(IMediaPlayer p0, int p1, int p2) {
        Logger3.info(WebVideoFragment.getTag(), "onErrorListener - p1 == " + p1 + "   -   p2 == " + p2);
        // Loading is switched off first, whichever branch follows.
        WebVideoFragment.setLoadingDefault(this.fragment, false, null, 2, null);
        // Before playback starts, or during a seek, the error code p1 is shown to the user; any
        // other error while playing resets the player to its default state.
        if (!WebVideoFragment.isStarted(this.fragment)) {
            Logger3.info(WebVideoFragment.getTag(), "onErrorListener - 加载视频超时了");
            this.fragment.showError(p1);
        } else if (WebVideoFragment.isSeeking(this.fragment)) {
            Logger3.info(WebVideoFragment.getTag(), "onErrorListener - 拖动进度超时了");
            this.fragment.showError(p1);
        } else {
            Logger3.info(WebVideoFragment.getTag(), "onErrorListener - 重启播放器");
            WebVideoFragment.resetToStateDefault(this.fragment, null, 1, null);
        }

        // Returning true reports the error as handled.
        return true;
    }

    ErrorListener(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
