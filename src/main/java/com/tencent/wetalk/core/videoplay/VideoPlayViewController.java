/*
 * Screen-level host for a VideoViewController. onCreateView adds a black background, installs a
 * forwarding listener, attaches the player controller into its container, creates an
 * OrientationLockController and registers the back-key and configuration handlers. onStart and
 * onStop enable and disable the orientation controller. Playback calls go to the player
 * controller, and seekTo ignores positions outside 0..duration. setController must run before
 * onCreateView, since that method and every playback method dereference playerController.
 */
package com.tencent.wetalk.core.videoplay;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.BackPressHandler;
import unnamed.BaseError;
import unnamed.ConfigChangeListener;
import unnamed.Logger3;
import unnamed.VideoSize;
import unnamed.ViewEvent;

public class VideoPlayViewController extends ViewEvent implements OrientationStateListener {

    private static Logger3.TaggedLogger LOG = new Logger3.TaggedLogger("VideoPlay", "VideoPlayViewController");

    public VideoViewController playerController;
    /**
     * Installed as the player controller's listener in onCreateView, so player events come back to
     * this controller.
     */
    private VideoPlayer.PlayerEventListener uiListener = new PlayerEventForwarder(this);
    /**
     * Reset to 0 by setVideoUrl; while it stays 0, seekTo accepts only position 0.
     */
    long durationMs;
    /**
     * Null until onCreateView; onStart, onStop, the back key and configuration changes all use it.
     */
    ScreenOrientationController controlLayer;
    private BackPressHandler backHandler = new BackKeyHandler(this, KeyEvent.KEYCODE_BACK);
    private ConfigChangeListener configHandler = new ConfigChangeHandler(this);
    long lastSeekMs;
    VideoPlayer.PlayerEventListener controllerListener;
    VideoSize videoSize;

    private View createBackground() {
        FrameLayout background = new FrameLayout(getContext());
        background.setBackgroundColor(Color.BLACK);
        return background;
    }

    public long getDurationMs() {
        return durationMs;
    }

    protected FrameLayout getVideoLayout() {
        return (FrameLayout) getContainer();
    }

    public boolean isPlaying() {
        return playerController.isPlayingState();
    }

    protected void onPlayStarted() {
    }

    public void onPlayStopped() {

    }

    public void resumePlayback() {
        playerController.resumePlayback();
    }

    public void pausePlayback() {
        playerController.pausePlayback();
    }

    public void togglePlayback() {
        // Decides from the player controller's playing flag, so a start that is waiting on the
        // mobile-network dialog still counts as not playing.
        if (isPlaying()) {
            pausePlayback();
        } else {
            resumePlayback();
        }
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        addView(createBackground());
        playerController.setListener(uiListener);
        attachChild(playerController, getContainer());
        controlLayer = new OrientationLockController(getActivity());
        controlLayer.setScreenModeListener(this);
        controlLayer.attach();
        registerBackHandler(backHandler);
        registerConfigHandler(configHandler);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Disabled before super.onStop and enabled after super.onStart, so it is active only
        // between start and stop.
        controlLayer.disable();
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        controlLayer.enable();
    }

    protected void onBuffering(boolean buffering) {
        throw null;
    }

    protected void onSeek(long durationMs) {
        throw null;
    }

    protected void onError(BaseError e) {
        throw null;
    }

    protected void onFullscreenChanged(boolean fullscreen) {
    }

    @Override
    public void onWindowFocus(boolean isFocus, boolean isShown) {

    }

    public void seekTo(long position) {
        LOG.verbose("seekTo: " + position + ", duration=" + getDurationMs());
        // Out-of-range positions are dropped silently; for example, with durationMs 60000,
        // seekTo(70000) does nothing.
        if (position >= 0 && position <= getDurationMs()) {
            playerController.seekTo(position);
        }
    }

    public void setController(VideoViewController playerController) {
        this.playerController = playerController;
    }

    protected void onConfigurationChanged(Configuration newConfiguration) {
        controlLayer.onConfigurationChanged(newConfiguration);
    }

    public void setVideoUrl(String url) {
        // Both are reset before the new URL is set, so seeks against the old duration are refused
        // until a new one is known.
        lastSeekMs = 0L;
        durationMs = 0L;
        playerController.setVideoUrl(url);
    }
}
