/*
 * Pane presenter whose long press first runs the inherited handling, then creates a new
 * play-completed event and hands it to the greenrobot event bus library.
 */
package com.tencent.wetalk.main.chat.video;

import android.content.Context;

import com.tencent.wetalk.core.videoplay.PanePresenter;
import com.tencent.wetalk.core.videoplay.PaneVisibilityListener;

class EventfulVideoPlayer extends PanePresenter {
    final VideoPlayViewController controller;

    EventfulVideoPlayer(VideoPlayViewController controller, Context context, PaneVisibilityListener paneListener) {
        super(context, paneListener);
        this.controller = controller;
    }

    @Override 
    public void onLongPressed() {
        super.onLongPressed();
        org.greenrobot.eventbus.e.a().b(new VideoPlayViewController.PlayCompletedEvent());
    }
}
