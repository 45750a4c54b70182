/*
 * Concrete VideoViewController backed by a FullQtVideoView. onCreateView builds the view and
 * attaches one QtPlayerEventListener for prepared, completion, error, info and size events. The
 * start, pause, stop, seek and URL hooks call the view, while the listener writes prepared,
 * errorOccurred and playing back into this controller from player events.
 */
package com.tencent.wetalk.core.videoplay;

import unnamed.BaseError;
import unnamed.Logger3;
import unnamed.VideoSize;

public class FullQtVideoViewController extends VideoViewController {

    static Logger3.TaggedLogger LOG2 = new Logger3.TaggedLogger("VideoPlay", "FullQtVideoViewController");
    /**
     * Error reported for any player error code that QtPlayerEventListener does not map to
     * PlayErrors.GENERIC_ERROR.
     */
    public static final BaseError playErrorState = new BaseError(-2, "PLAY_ERROR", "无法播放");
    private VideoSizeListener videoSizeListener;
    FullQtVideoView videoView;
    /**
     * Shown when playback starts; hidden on pause, stop, completion and error.
     */
    LoadingIndicator loadingView = new LoadingIndicatorImpl(this);
    /**
     * Set by QtPlayerEventListener.onPrepared and cleared by setPlayerUrl; seekPlayer drops seeks
     * until it is true.
     */
    boolean prepared;
    /**
     * Set by QtPlayerEventListener.onError; the next startPlayer calls stopPlayback on the view
     * before start.
     */
    boolean errorOccurred;
    private PlayerListenerBase playerEventListener = new QtPlayerEventListener(this);
    private FullQtVideoView.UrlInterceptor urlInterceptor = new QtUrlInterceptor(this);

    @Override
    protected void pausePlayer() {
        loadingView.hide();
        videoView.pause();
    }

    @Override
    protected void startPlayer() {
        // Before the first prepare this sends notifyFullscreen(true), the same call onInfo makes
        // when buffering starts.
        if (!prepared) {
            notifyFullscreen(true);
        }
        if (errorOccurred) {
            videoView.stopPlayback();
        }
        videoView.start();
        loadingView.show();
        playing = true;
        errorOccurred = false;
    }

    @Override
    protected void stopPlayer() {
        loadingView.hide();
        videoView.stopPlayback();
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // The view is created here, so every other hook needs onCreateView to have run first.
        videoView = new FullQtVideoView(getContext());
        addView(videoView);
        loadingView.bind(videoView);
        videoView.setOnPreparedListener(playerEventListener);
        videoView.setOnCompletionListener(playerEventListener);
        videoView.setOnErrorListener(playerEventListener);
        videoView.setOnInfoListener(playerEventListener);
        videoView.setOnVideoSizeChangedListener(playerEventListener);
    }

    /**
     * Called on the main thread from the resolve tasks; it only sends notifyFullscreen(false), the
     * same call onInfo makes at buffering end, and the error argument is not forwarded.
     */
    protected void onError3(BaseError errorData) {
        notifyFullscreen(false);
    }

    @Override
    protected void setPlayerUrl(String url) {
        // Cleared before the new path goes in, so seeks wait for the new onPrepared.
        prepared = false;
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
        videoView.setVideoPath(url);
    }

    @Override
    protected void seekPlayer(long position) {
        if (prepared) {
            // The long position is narrowed to int, so values above Integer.MAX_VALUE wrap around.
            videoView.seekTo((int) position);
        }
    }

    /**
     * Does nothing while no size listener is set.
     */
    private void notifyVideoSize(VideoSize videoSize) {
        if (videoSizeListener != null) {
            videoSizeListener.onVideoSizeChanged(videoSize);
        }
    }

}
