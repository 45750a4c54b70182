package com.tencent.wetalk.core.videoplay;

/** Controls of a player view: show or hide them, and resume playing. */
public interface VideoPlayControlListener {

    void showControls(boolean show);

    void resumePlay();
}
