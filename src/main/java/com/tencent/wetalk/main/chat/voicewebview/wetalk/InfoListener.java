/*
 * Turns player info events into fragment UI updates: a fixed set of codes is treated as a playback
 * error and shown through showError, and three other codes replace the description text with a
 * loading-stage message.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import com.tencent.qt.media.player.IMediaPlayer;

import unnamed.Logger3;

public final class InfoListener implements IMediaPlayer.OnInfoListener {

    final WebVideoFragment fragment;

    @Override
    public final boolean onInfo(IMediaPlayer p0, int p1, int p2) {
        Logger3.info(WebVideoFragment.getTag(), "OnInfoListener - p1 == " + p1 + "    p2 == " + p2);
        // Codes not listed here are only logged.
        switch(p1) {
            // Each of these seven codes falls through to the same branch, so showError receives
            // the info code p1 itself.
            case -1010:
            case -1007:
            case -1004:
            case -110:
            case 1:
            case 100:
            case 200:
                Logger3.info(WebVideoFragment.getTag(), "视频报错 - p1 == " + p1 + "    p2 == " + p2);
                this.fragment.showError(p1);
                break;
            // 10003, 10004 and 10005 each map to one VideoState, whose message becomes the
            // description text.
            case 10003:
                WebVideoFragment.setDescriptionTextOf(this.fragment, WebVideoFragment.getStateMessageOf(this.fragment, WebVideoFragment.VideoState.LOADING_AUDIO));
                break;
            case 10004:
                WebVideoFragment.setDescriptionTextOf(this.fragment, WebVideoFragment.getStateMessageOf(this.fragment, WebVideoFragment.VideoState.LOADING_VIDEO));
                break;
            case 10005:
                WebVideoFragment.setDescriptionTextOf(this.fragment, WebVideoFragment.getStateMessageOf(this.fragment, WebVideoFragment.VideoState.START_INPUTSTREAM));
        }

        return true;
    }

    InfoListener(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
