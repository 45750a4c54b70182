/*
 * On click, hides the start button and toggles: a showing mobile-network warning is hidden with
 * its mask and the countdown stops; otherwise the countdown starts with the current video source
 * and the controller is asked to start.
 */
package com.tencent.wetalk.main.chat.video;

import android.view.View;

class PanelToggleClickListener implements android.view.View.OnClickListener {
    final VideoPlayViewController controller;

    PanelToggleClickListener(VideoPlayViewController controller) {
        this.controller = controller;
    }

    @Override 
    public void onClick(View view) {
        controller.startButton.setVisibility(View.GONE);
        if (controller.mobileNetworkView.getVisibility() == View.VISIBLE) {
            controller.mobileNetworkView.setVisibility(View.GONE);
            controller.mobileNetworkMaskView.setVisibility(View.GONE);
            controller.countdownPanel.stop();
        } else {
            controller.countdownPanel.start(controller.getVideoSource());
            controller.onStartRequested();
        }
    }
}
