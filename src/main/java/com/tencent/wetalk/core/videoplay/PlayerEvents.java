/*
 * Declares the callbacks a video player uses to report state, preparation, buffering, position,
 * video changes and fullscreen changes.
 */
package com.tencent.wetalk.core.videoplay;

import unnamed.BaseError;
import unnamed.VideoSize;

public interface PlayerEvents {

    /**
     * 播放器的状态回调
     */
    interface PlayerEventListener {

        void onStateChanged(BaseError state);

        void onPrepared(boolean prepared);

        void onBuffering(boolean buffering);

        void onPositionChanged(long position);

        void onVideoChanged(long duration, VideoSize videoSize);

        void onFullscreenChanged(boolean fullscreen);
    }

}
