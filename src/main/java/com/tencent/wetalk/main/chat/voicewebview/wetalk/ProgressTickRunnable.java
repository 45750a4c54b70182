/*
 * Repeats once a second on the fragment's progress handler to keep progress in sync and to detect
 * a stalled player. While the fragment is active and started, it reads the position in seconds and
 * pushes it to the view. At the end of the video it stops ticking and reports a reset. It also
 * counts ticks on which the position did not move and restarts the player after fifteen of them.
 * Clearing the progress handler ends the loop, because each tick reschedules itself through that
 * handler.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import android.os.Handler;
import android.util.Log;

import unnamed.Logger3;

public final class ProgressTickRunnable implements Runnable {

    final WebVideoFragment fragment;

    @Override
    public final void run() {
        if (this.fragment.isActive() && WebVideoFragment.isStarted(this.fragment)) {
            int process = WebVideoFragment.getCurrentPositionSeconds(this.fragment);
            // SeekBarListener sets isPrepared true while the user drags the seek bar, so syncing
            // the position with seekToPosition is skipped during a drag.
            if (!WebVideoFragment.isPrepared(this.fragment)) {
                WebVideoFragment.seekToPosition(this.fragment, process, WebVideoFragment.getDuration(this.fragment));
            }
            WetalkQTVideoView videoView = WebVideoFragment.getVideoView(this.fragment);
            if (videoView != null) {
                videoView.refreshProgress();
            }
            // Reaching or passing the duration clears the handler, so no further tick is
            // scheduled; the early return also leaves the stall state untouched.
            if (process >= WebVideoFragment.getDuration(this.fragment)) {
                Logger3.info(WebVideoFragment.getTag(), "已经超出时间，那么去同步一下服务器进度");
                WebVideoFragment.setProgressHandler(this.fragment, null);
                WebVideoFragment.PlayerCallback callback = WebVideoFragment.getCallback(this.fragment);
                if (callback != null) {
                    callback.onResetChanged(false);
                }
                return;
            }
            Log.i(WebVideoFragment.getTag(), "时间进度，mIsNeedPause == " + WebVideoFragment.isPaused(this.fragment) + "   mIsSeeding == " + WebVideoFragment.isSeeking(this.fragment) + "   process == " + process + "   mLastTime == " + WebVideoFragment.getLastSeekPosition(this.fragment) + "   mTimeStopNum == " + WebVideoFragment.getLastPlayPosition(this.fragment));
            if (!WebVideoFragment.isPaused(this.fragment) && !WebVideoFragment.isSeeking(this.fragment)) {
                // getLastSeekPosition holds the previous tick's position and getLastPlayPosition
                // counts consecutive ticks on which it did not change; for example, positions 9,
                // 10, 10, 10 give a count of 2.
                if (WebVideoFragment.getLastSeekPosition(this.fragment) == process) {
                    WebVideoFragment current = this.fragment;
                    WebVideoFragment.setLastPlayPosition(current, WebVideoFragment.getLastPlayPosition(current) + 1);
                    Logger3.info(WebVideoFragment.getTag(), "时间进度   process == " + process + "   mLastTime == " + WebVideoFragment.getLastSeekPosition(this.fragment) + "   mTimeStopNum == " + WebVideoFragment.getLastPlayPosition(this.fragment));
                } else {
                    WebVideoFragment.setLastPlayPosition(this.fragment, 0);
                }

                // 进度连续多次没有变化时重启播放器
                if (WebVideoFragment.getLastPlayPosition(this.fragment) >= 15) {
                    WebVideoFragment.setLastPlayPosition(this.fragment, 0);
                    WebVideoFragment.PlayerCallback callback = WebVideoFragment.getCallback(this.fragment);
                    if (callback != null) {
                        callback.onErrorAtPosition(Integer.valueOf(process));
                    }

                    WebVideoFragment.resetToStateDefault(this.fragment, null, 1, null);
                }
            } else {
                // A paused or seeking player is expected to hold still, so the stall count starts
                // again.
                WebVideoFragment.setLastPlayPosition(this.fragment, 0);
            }

            WebVideoFragment.setLastSeekPosition(this.fragment, process);
        }

        Handler handler = WebVideoFragment.getProgressHandler(this.fragment);
        if (handler != null) {
            handler.postDelayed(this, 1000L);
        }

    }

    ProgressTickRunnable(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
