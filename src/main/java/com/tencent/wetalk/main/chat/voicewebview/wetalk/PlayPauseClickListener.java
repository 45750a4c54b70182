/*
 * Toggles playback when the play/pause control is clicked and reports the action, with the current
 * position, to the fragment's callback.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import android.view.View;

public final class PlayPauseClickListener implements View.OnClickListener {

    final WebVideoFragment fragment;

    @Override
    public final void onClick(View it) {
        // Action code 1 is reported for a start and 2 for a pause; the finished flag is set true
        // on pause and false on start.
        int actionType = 1;
        if (this.fragment.isActive()) {
            actionType = 2;
            this.fragment.pausePlayback();
            WebVideoFragment.setFinished(this.fragment, true);
        } else {
            this.fragment.startPlayback();
            WebVideoFragment.setFinished(this.fragment, false);
        }

        WebVideoFragment.PlayerCallback callback = WebVideoFragment.getCallback(this.fragment);
        if (callback != null) {
            callback.onSecondaryProgress(actionType, WebVideoFragment.getCurrentPositionSeconds(this.fragment));
        }

    }

    PlayPauseClickListener(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
