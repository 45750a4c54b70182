package com.tencent.wetalk.core.videoplay;

import com.tencent.qt.media.player.IMediaPlayer;

/**
 * Combines the player listeners the controller registers on the video view.
 *
 */
abstract class MediaEventListener implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnVideoSizeChangedListener {

}
