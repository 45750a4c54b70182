/*
 * Forwards every touch on the pane's root view to the controller's gesture presenter and returns
 * its result, so the presenter decides whether the event is consumed.
 */
package com.tencent.wetalk.main.chat.video;

import android.view.MotionEvent;
import android.view.View;

class VideoTouchListener implements View.OnTouchListener {
    final VideoPlayViewController owner;

    VideoTouchListener(VideoPlayViewController videoPlayViewController) {
        owner = videoPlayViewController;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.owner.player.onTouchEvent(motionEvent);
    }
}
