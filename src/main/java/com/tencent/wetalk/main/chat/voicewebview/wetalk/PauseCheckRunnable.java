/*
 * Posted check that reports onResetChanged(false) to the fragment's callback unless the fragment
 * is paused; a paused fragment makes it return without notifying.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

public final class PauseCheckRunnable implements Runnable {

    final WebVideoFragment fragment;

    @Override
    public final void run() {
        if (WebVideoFragment.isPaused(this.fragment)) {
            return;
        }
        WebVideoFragment.PlayerCallback callback = WebVideoFragment.getCallback(this.fragment);
        if (callback != null) {
            callback.onResetChanged(false);
        }
    }

    PauseCheckRunnable(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
