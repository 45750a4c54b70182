package com.tencent.wetalk.core.videoplay;

import com.tencent.gpframework.error.ErrorInfo;
import unnamed.VideoSize;

/**
 * All the callbacks you need to care for player event.
 *
 */
public interface PlayerCallbacks {

    public interface PlayerCallback {

        /**
         * PlayerCallbackForwarder stores duration and size on the controller before this is
         * called.
         */
        void onPrepared(long duration,
            VideoSize videoSize);

        /**
         * When outOfResources is true, the forwarder releases the player before calling this.
         */
        void onPlaybackEnded(boolean outOfResources);

        void onFullscreenChanged(boolean fullscreen);

        void onPositionChanged(long position);

        /**
         * Change for all the UI controls with locked.
         *
         * @param locked If true, the controls will be locked; otherwise, the
         *            controls will be unlocked
         */
        void onControlsLockChanged(boolean locked);

        void onError(ErrorInfo errorInfo);

    }

}
