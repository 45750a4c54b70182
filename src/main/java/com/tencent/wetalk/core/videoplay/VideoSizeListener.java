/*
 * Callback for a new video size; FullQtVideoViewController calls it through notifyVideoSize when
 * one is set.
 */
package com.tencent.wetalk.core.videoplay;

import unnamed.VideoSize;

interface VideoSizeListener {
    void onVideoSizeChanged(VideoSize videoSize);
}
