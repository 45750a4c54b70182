/*
 * Replays the video on click: unlocks the player, restarts the countdown panel with the current
 * video source, then asks the controller to start.
 */
package com.tencent.wetalk.main.chat.video;

import android.view.View;

class ReplayClickListener implements android.view.View.OnClickListener {
    final VideoPlayViewController controller;

    ReplayClickListener(VideoPlayViewController controller) {
        this.controller = controller;
    }

    @Override 
    public void onClick(View view) {
        controller.player.unlock();
        controller.countdownPanel.start(controller.getVideoSource());
        controller.onStartRequested();
    }
}
