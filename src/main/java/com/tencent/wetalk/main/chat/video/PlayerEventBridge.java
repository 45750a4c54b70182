/*
 * Gesture presenter for the video pane. When it is detached, it posts a PlaybackFinishedEvent on
 * the default EventBus.
 */
package com.tencent.wetalk.main.chat.video;

import android.content.Context;

import com.tencent.wetalk.core.videoplay.PaneGesturePresenter;
import com.tencent.wetalk.core.videoplay.VideoPlayerListener;

import org.greenrobot.eventbus.EventBus;

class PlayerEventBridge extends PaneGesturePresenter {
    final VideoPlayViewController owner;

    PlayerEventBridge(VideoPlayViewController videoPlayViewController, Context context, VideoPlayerListener videoTouchClickListener) {
        super(context, videoTouchClickListener);
        owner = videoPlayViewController;
    }

    @Override
    public void onDetached() {
        // The base detach logic runs first, so subscribers are notified only once the presenter
        // has fully detached.
        super.onDetached();
        EventBus.getDefault().post(new VideoPlayViewController.PlaybackFinishedEvent());
    }
}
