/*
 * Handles the centre start button. It always hides the button. If the mobile-network notice is
 * showing, it hides that notice and its mask and starts playback directly. Otherwise it records a
 * user pause and toggles playback.
 */
package com.tencent.wetalk.main.chat.video;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {
    final VideoPlayViewController owner;

    PlayPauseClickListener(VideoPlayViewController videoPlayViewController) {
        owner = videoPlayViewController;
    }

    @Override
    public void onClick(View view) {
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.owner.startButton.setVisibility(8);
        if (owner.mobileNetworkView.getVisibility() == 0) {
            owner.mobileNetworkView.setVisibility(8);
            owner.mobileNetworkMaskView.setVisibility(8);
            owner.playerController.startPlay();
            return;
        }
        owner.playerController.setPausedByUser(owner.isPlaying());
        owner.togglePlayback();
    }
}
