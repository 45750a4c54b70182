/*
 * Abstract playback controller that decides when to start, pause and stop, and leaves the player
 * calls to subclasses through startPlayer, pausePlayer, stopPlayer, setPlayerUrl and seekPlayer.
 * It tracks playing, buffering and user-pause flags and gates starts on the network: wifi plays at
 * once, while mobile asks first through a VideoPlayStateListener or a confirmation dialog.
 * Lifecycle callbacks drive it: onResume resumes unless the user paused, and onPause hides the
 * overlay and then pauses or stops. Subclasses report player events through notifyPlayingChanged,
 * onPrepared2, onError2, onBuffering and onProgress, which forward to the single
 * PlayerEventListener.
 */
package com.tencent.wetalk.core.videoplay;

import unnamed.BaseError;
import unnamed.ControlsLayer;
import unnamed.DialogBuilder;
import unnamed.Logger3;
import unnamed.NetworkUtils;
import unnamed.PlayErrors;
import unnamed.SourceListener;
import unnamed.VideoSize;
import unnamed.ViewEvent;

public abstract class VideoViewController extends ViewEvent implements VideoPlayer, PlaybackControl {

    private static Logger3.TaggedLogger LOG = new Logger3.TaggedLogger("VideoPlay", "VideoViewController");

    private PlayerEventListener listener;
    private VideoSourceSelector sourceSelector;
    private VideoDefinition currentLevel;
    private SourceListener<VideoSourceSelector, VideoDefinition> selectionListener;
    private ControlsLayer overlayView;
    private String videoUrl;
    private VideoPlayStateListener networkDialogController;
    /**
     * Set by requestStop; once true, each later startWithConfirm goes through requestStop instead
     * of asking again.
     */
    private boolean stopRequested;
    /**
     * Chooses between pauseVideo and pausePlayback in onPause.
     */
    private boolean stopWhenHidden;
    /**
     * Set by onBuffering and cleared by notifyPlayingChanged and onPrepared2; onFocusChanged will
     * not start playback while it is true.
     */
    private boolean buffering;
    /**
     * Set from outside through setUserPaused; it blocks resuming in onResume and in
     * onFocusChanged.
     */
    private boolean userPaused;
    /**
     * Written here and by subclasses and their player listeners; resumePlayback starts only while
     * it is false.
     */
    protected boolean playing;

    private boolean isOnWifi() {
        return NetworkUtils.isOnWifi(getContext());
    }

    /**
     * Calls the subclass's pausePlayer and notifies only when playing was true, so repeated calls
     * notify once.
     */
    private void stopInternal() {
        pausePlayer();
        if (playing) {
            playing = false;
            notifyPlayingChanged(playing);
        }
    }

    private void startInternal() {
        // Set before startPlayer, so the subclass and any callbacks it triggers see the new state.
        playing = true;
        startPlayer();
        notifyPlayingChanged(playing);
    }

    private void startWithConfirm() {
        if (stopRequested) {
            requestStop();
            return;
        }
        // A VideoPlayStateListener, when set, takes over the decision; the built-in dialog is
        // shown only when none is set.
        if (networkDialogController != null) {
            networkDialogController.onPlayRequested();
        } else {
            DialogBuilder builder = DialogBuilder.create(getContext());
            builder.setMessage("你正在使用移动网络, 确定要播放吗?");
            builder.setNegativeClickListener(new CancelClickListener(this));
            builder.setPositiveClickListener(new PlayConfirmListener(this));
            builder.show();
        }
    }

    private void onViewShownInternal() {
        overlayView.show();
    }

    private void onViewHiddenInternal() {
        overlayView.hide();
    }

    /**
     * Calls the subclass's stopPlayer and notifies only on a real change; onDestroy, and onPause
     * when stopWhenHidden is set, come here.
     */
    private void pauseInternal() {
        stopPlayer();
        if (playing) {
            playing = false;
            notifyPlayingChanged(playing);
        }
    }

    /**
     * On wifi playback starts at once; a networkDialogController, when set, hears onAutoPlay first.
     */
    private void resolveAndPlay() {
        if (!isOnWifi()) {
            startWithConfirm();
        } else {
            if (networkDialogController != null) {
                networkDialogController.onAutoPlay();
            }
            startInternal();
        }
    }

    public void requestStop() {
        stopRequested = true;
        // When already playing, only the flag is recorded.
        if (!isPlayingState()) {
            startInternal();
        }
    }

    public boolean isPlayingState() {
        return playing;
    }

    public void pausePlayback() {
        stopInternal();
    }

    public void resumePlayback() {
        // Needs a URL and a stopped state; for example, a call while playing does nothing.
        if (!playing && videoUrl != null) {
            resolveAndPlay();
        }
    }

    public void pauseVideo() {
        pauseInternal();
    }

    /**
     * Stores the selector and level, then tells selectionListener when one is set.
     */
    protected void setSourceSelection(VideoSourceSelector selector, VideoDefinition defaultLevel) {
        this.sourceSelector = selector;
        currentLevel = defaultLevel;
        if (selectionListener != null) {
            selectionListener.onSourceChanged(sourceSelector, currentLevel);
        }
    }

    public void setNetworkController(VideoPlayStateListener controller) {
        this.networkDialogController = controller;
    }

    public void setVideoUrl(String url) {
        this.videoUrl = url;
        // The URL is always handed to the player, but playback starts here only once isStarted()
        // is true; otherwise onResume starts it later.
        setPlayerUrl(url);
        if (isStarted()) {
            resolveAndPlay();
        }
    }

    public void seekTo(long position) {
        if (videoUrl != null) {
            seekPlayer(position);
        }
    }

    protected void notifyFullscreen(boolean value) {
        if (listener != null) {
            listener.onFullscreenChanged(value);
        }
    }

    protected abstract void startPlayer();

    protected abstract void stopPlayer();

    protected abstract void pausePlayer();

    protected abstract void setPlayerUrl(String url);

    public void setUserPaused(boolean userPaused) {
        this.userPaused = userPaused;
    }

    protected abstract void seekPlayer(long position);

    @Override
    protected void onCreateView() {
        super.onCreateView();
        overlayView = new ControlsOverlay(this, getContext());
    }

    @Override
    protected void onDestroy() {
        // Goes through stopPlayer rather than pausePlayer before the base class is destroyed.
        pauseVideo();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A user pause holds across leaving and returning to the screen; the overlay is shown
        // either way.
        if (!userPaused) {
            resumePlayback();
        }
        onViewShownInternal();
    }

    @Override
    protected void onPause() {
        // The overlay is hidden first, then playback is paused or stopped, then the base class
        // runs.
        onViewHiddenInternal();
        if (stopWhenHidden) {
            pauseVideo();
        } else {
            pausePlayback();
        }
        super.onPause();
    }

    protected void notifyPlayingChanged(boolean playing) {
        // Any change in playing ends buffering; the listener's onPrepared receives the playing
        // flag.
        buffering = false;
        if (listener != null) {
            listener.onPrepared(playing);
        }
    }

    protected void onPrepared2(long duration, VideoSize size) {
        buffering = false;
        if (listener != null) {
            listener.onVideoChanged(duration, size);
        }
    }

    protected void onError2(BaseError errorData) {
        if (listener != null) {
            listener.onStateChanged(errorData);
        }
    }

    /**
     * Records the buffering state; notifyPlayingChanged and onPrepared2 also clear it.
     * The listener still gets the argument.
     */
    protected void onBuffering(boolean buffering) {
        this.buffering = buffering;
        if (listener != null) {
            listener.onBuffering(buffering);
        }
    }

    protected void onProgress(long currentTimeMs) {
        if (listener != null) {
            listener.onPositionChanged(currentTimeMs);
        }
    }

    /**
     * ControlsOverlay calls this with its visible and lock flags. Hidden controls pause playback
     * and report GENERIC_ERROR; visible but unfocused controls pause; visible and focused controls
     * resume unless the user paused or buffering is in progress.
     */
    protected void onFocusChanged(boolean controllerVisible, boolean componentFocus) {
        if (!controllerVisible) {
            pausePlayback();
            onError2(PlayErrors.GENERIC_ERROR);
        } else if (!componentFocus) {
            pausePlayback();
        } else if (!userPaused && !buffering) {
            resolveAndPlay();
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and null stops all
     * notifications.
     */
    public final void setListener(PlayerEventListener listener) {
        this.listener = listener;
    }
}
