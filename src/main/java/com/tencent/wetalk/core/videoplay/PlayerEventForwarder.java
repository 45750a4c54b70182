/*
 * Receives the player's event callbacks and passes each one on to the VideoPlayViewController it
 * was built with. It first stores values on that controller or calls one of its handlers, then
 * forwards the same event to the controller's controllerListener when one is set.
 */
package com.tencent.wetalk.core.videoplay;

import unnamed.BaseError;
import unnamed.VideoSize;

class PlayerEventForwarder implements PlayerEvents.PlayerEventListener {

    final VideoPlayViewController player;

    PlayerEventForwarder(VideoPlayViewController player) {
        this.player = player;
    }

    @Override
    public void onVideoChanged(long duration, VideoSize videoSize) {
        // Duration and size are stored on the controller before any handler or listener runs, so
        // both see the new video's values.
        player.durationMs = duration;
        player.videoSize = videoSize;
        player.onPlayStopped();
        if (player.controllerListener != null) {
            player.controllerListener.onVideoChanged(duration, videoSize);
        }
    }

    @Override
    public void onBuffering(boolean buffering) {
        if (buffering) {
            player.onPlayStarted();
        }
        if (player.controllerListener != null) {
            player.controllerListener.onBuffering(buffering);
        }
    }

    @Override
    public void onFullscreenChanged(boolean fullscreen) {
        player.onBuffering(fullscreen);
        if (player.controllerListener != null) {
            player.controllerListener.onFullscreenChanged(fullscreen);
        }
    }

    @Override
    public void onPositionChanged(long position) {
        // lastSeekMs is updated before onSeek is called, so the handler reads the new position.
        player.lastSeekMs = position;
        player.onSeek(position);
        if (player.controllerListener != null) {
            player.controllerListener.onPositionChanged(position);
        }
    }

    @Override
    public void onPrepared(boolean prepared) {
        player.onFullscreenChanged(prepared);
        if (player.controllerListener != null) {
            player.controllerListener.onPrepared(prepared);
        }
    }

    @Override
    public void onStateChanged(BaseError state) {
        player.onError(state);
        if (player.controllerListener != null) {
            player.controllerListener.onStateChanged(state);
        }
    }
}
