/*
 * Receives player events and applies each one to the VideoPlayController first. Depending on the
 * event, it stores duration, size or position, switches fullscreen or the controls lock, or
 * handles an error. It then passes the same event on to the controller's optional playerCallback.
 * Because the controller is updated first, that outer callback already sees the new state. A null
 * playerCallback means the controller alone reacts.
 */
package com.tencent.wetalk.core.videoplay;

import com.tencent.gpframework.error.ErrorInfo;
import unnamed.VideoSize;

class PlayerCallbackForwarder implements PlayerCallbacks.PlayerCallback {

    final VideoPlayController controller;

    PlayerCallbackForwarder(VideoPlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onPrepared(long duration, VideoSize videoSize) {
        controller.duration = duration;
        controller.videoSize = videoSize;
        controller.onVideoPrepared();

        if (controller.playerCallback != null) {
            controller.playerCallback.onPrepared(duration, videoSize);
        }
    }

    @Override
    public void onPlaybackEnded(boolean outOfResources) {
        if (outOfResources) {
            // Only a stop caused by running out of resources releases the player; a normal end
            // keeps it.
            controller.releasePlayer();
        }

        if (controller.playerCallback != null) {
            controller.playerCallback.onPlaybackEnded(outOfResources);
        }
    }

    @Override
    public void onFullscreenChanged(boolean fullscreen) {
        controller.setFullscreen(fullscreen);

        if (controller.playerCallback != null) {
            controller.playerCallback.onFullscreenChanged(fullscreen);
        }
    }

    @Override
    public void onPositionChanged(long position) {
        controller.position = position;
        // The reported position is stored and also used to seek, so a position event moves
        // playback to that point.
        controller.seekTo(position);

        if (controller.playerCallback != null) {
            controller.playerCallback.onPositionChanged(position);
        }
    }

    @Override
    public void onControlsLockChanged(boolean locked) {
        controller.setControlsLocked(locked);

        if (controller.playerCallback != null) {
            controller.playerCallback.onControlsLockChanged(locked);
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        controller.handleError(errorInfo);

        if (controller.playerCallback != null) {
            controller.playerCallback.onError(errorInfo);
        }
    }

}
