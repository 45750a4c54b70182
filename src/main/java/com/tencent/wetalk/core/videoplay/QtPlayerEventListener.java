/*
 * Translates FullQtVideoView player callbacks into FullQtVideoViewController state and
 * notifications. It writes the controller's prepared, playing and errorOccurred flags directly,
 * hides the loading view when playback completes or fails, and reports duration, position and
 * errors through the controller's protected notify methods. onInfo uses notifyFullscreen as a
 * buffering signal: true at buffering start, false at buffering end or at the first frame.
 */
package com.tencent.wetalk.core.videoplay;

import android.view.View;

import com.tencent.qt.media.player.IMediaPlayer;

import unnamed.BaseError;
import unnamed.PlayErrors;
import unnamed.VideoSize;

class QtPlayerEventListener extends PlayerListenerBase {

    final FullQtVideoViewController controller;

    QtPlayerEventListener(FullQtVideoViewController controller) {
        this.controller = controller;
    }

    /**
     * Only -10000 maps to PlayErrors.GENERIC_ERROR; every other code becomes playErrorState.
     */
    private BaseError mapErrorToState(int error) {
        switch (error) {
            case -10000:
                return PlayErrors.GENERIC_ERROR;
            default:
                return FullQtVideoViewController.playErrorState;
        }
    }

    @Override
    public void onCompletion(IMediaPlayer qtMediaPlayer) {
        FullQtVideoViewController.LOG2.debug("onCompletion: position=" + qtMediaPlayer.getCurrentPosition());
        controller.playing = false;
        controller.loadingView.hide();
        // Reporting the full duration as the position moves progress to the end on completion.
        controller.onProgress(qtMediaPlayer.getDuration());
        controller.notifyPlayingChanged(false);
        // Sent after notifyPlayingChanged, which clears the buffering flag, so the completed state
        // ends with buffering set to true.
        controller.onBuffering(true);
    }

    @Override
    public boolean onError(IMediaPlayer qtMediaPlayer, int error, int extraInt) {
        FullQtVideoViewController.LOG2.error("onError: error=" + error + ", extra" + extraInt);
        controller.playing = false;
        // Makes the next startPlayer stop the view before starting it again.
        controller.errorOccurred = true;
        controller.loadingView.hide();
        controller.notifyPlayingChanged(false);
        controller.onError2(mapErrorToState(error));
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer qtMediaPlayer, int infoCode, int extraValue) {
        FullQtVideoViewController.LOG2.debug("onInfo: state=" + infoCode + ", extra=" + extraValue);
        switch (infoCode) {
            // buffering start
            case 701: {
                controller.notifyFullscreen(true);
                break;
            }
            // first frame rendered
            case 3: {
                // The view is made visible when the first frame is rendered.
                controller.videoView.setVisibility(View.VISIBLE);
                controller.notifyFullscreen(false);
                break;
            }
            // buffering end
            case 702: {
                controller.notifyFullscreen(false);
                break;
            }
        }
        return true;
    }

    @Override
    public void onPrepared(IMediaPlayer qtMediaPlayer) {
        // Set before onPrepared2, so seeks made from the listener's onVideoChanged are not dropped
        // by seekPlayer.
        controller.prepared = true;
        VideoSize size = new VideoSize(qtMediaPlayer.getVideoWidth(), qtMediaPlayer.getVideoHeight());
        FullQtVideoViewController.LOG2.debug("onPrepared: videoSize=" + size + ", duration=" + qtMediaPlayer.getDuration());
        controller.onPrepared2(qtMediaPlayer.getDuration(), size);
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer qtMediaPlayer, int currentWidth, int currentHeight, int sarNum, int sarDen) {
        // Size changes are only logged here; the controller's size listener is not notified from
        // this callback.
        FullQtVideoViewController.LOG2.verbose("onVideoSizeChanged: width=" + currentWidth + ", height=" + currentHeight + ", sarNum=" + sarNum + ", sarDen=" + sarDen);
    }
}
