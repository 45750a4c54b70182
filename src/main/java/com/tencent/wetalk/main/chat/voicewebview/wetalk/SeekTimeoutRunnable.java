/*
 * Runs as a seek timeout: if playback has started and the fragment is still seeking when it fires,
 * it resets the player to its default state; otherwise it only logs.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import unnamed.Logger3;

public final class SeekTimeoutRunnable implements Runnable {

    final WebVideoFragment fragment;

    @Override
    public final void run() {
        Logger3.info(WebVideoFragment.getTag(), "mRunnableOfSeeking  mIsPrepared == " + WebVideoFragment.isStarted(this.fragment) + "   mIsSeeding == " + WebVideoFragment.isSeeking(this.fragment));
        if (WebVideoFragment.isStarted(this.fragment) && WebVideoFragment.isSeeking(this.fragment)) {
            Logger3.info(WebVideoFragment.getTag(), "拖动进度超时了");
            WebVideoFragment.resetToStateDefault(this.fragment, null, 1, null);
        }
    }

    SeekTimeoutRunnable(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
