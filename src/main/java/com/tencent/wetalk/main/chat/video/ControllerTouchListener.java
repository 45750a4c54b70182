/*
 * Forwards each touch on the view to the controller's player and returns its result, so the player
 * decides whether the event is consumed.
 */
package com.tencent.wetalk.main.chat.video;

import android.view.MotionEvent;
import android.view.View;

class ControllerTouchListener implements android.view.View.OnTouchListener {
    final VideoPlayViewController controller;

    ControllerTouchListener(VideoPlayViewController controller) {
        this.controller = controller;
    }

    @Override 
    public boolean onTouch(View view, MotionEvent event) {
        return controller.player.handleTouch(event);
    }
}
