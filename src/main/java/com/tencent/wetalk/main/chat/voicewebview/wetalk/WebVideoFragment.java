/*
 * Hosts a video player view inside a fragment and keeps its playback in step with positions pushed
 * from outside, drawing loading, pause and error overlays on top of the video. Callers set a
 * PlayerCallback, load a stream with setVideoUrl, then drive playback with startPlayback,
 * pausePlayback, seekTo and syncProgress; position, reset and error events go back out through the
 * callback. Android Handler timers share the fragment's flags: a prepare check armed on each new
 * URL, a 20-second seek timeout armed by handleSeek, a 60-second timer on hideControlsRunnable,
 * and a one-second progress tick. While isLoading is true, the play button and seek bar are
 * disabled and seek requests are deferred until restoreSeekOnLoad applies them. Public static
 * access methods expose private flags and helpers to code outside the class.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.VCBaseFragment;
import com.tencent.wetalk.main.chat.voicewebview.ChannelVoicePanel;

import java.util.HashMap;

import org.jetbrains.anko.Sdk25PropertiesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger3;

public final class WebVideoFragment extends VCBaseFragment {
    /**
     * Shared factory and error-code getters; newInstance is the only place shown that sets
     * autoShowControls, so it must run before the fragment's views are built.
     */
    public static final Companion Companion;
    private static final int ERROR_CODE_PRIMARY = -10001;
    private static int ERROR_CODE_SECONDARY;
    private static final int ERROR_CODE_TERTIARY = -10003;
    /**
     * Passed to showErrorView by showErrorIfActive and exposed through
     * Companion.getErrCodeQuaternary.
     */
    private static int ERROR_CODE_QUATERNARY;
    private static String TAG;

    static {
        // These two codes are assigned in the static block rather than at declaration, and the
        // Companion getters read them through the static access methods.
        ERROR_CODE_SECONDARY = -10002;
        ERROR_CODE_QUATERNARY = -10004;
        TAG = "VideoView";
        Companion = new Companion(null);
    }

    /**
     * When false, the control bar is kept hidden and updatePauseText may show the pause label
     * instead.
     */
    private boolean autoShowControls = true;
    /**
     * Allows one automatic reset when an error arrives before playback has started; showErrorView
     * clears it, and only the static setter can restore it.
     */
    private boolean canRetry = true;
    private PlayerCallback callback;
    /**
     * View visibility value last passed to setControlsVisibility, reapplied by initViews when
     * autoShowControls is true; its default of 0 equals View.VISIBLE.
     */
    private int controlsVisibility;
    private Runnable hideControlsRunnable;
    private Handler hideHandler;
    /**
     * Set by startPlayback and cleared by pausePlayback and stopPlayback; updatePlayButton picks
     * the play or pause icon from it.
     */
    private boolean isActive;
    /**
     * Makes resumePlayback a no-op; setVideoUrl clears it for each new URL.
     */
    private boolean isFinished;
    /**
     * Read by seekTo to decide between seeking now and deferring; setLoading is the only writer.
     */
    private boolean isLoading;
    private boolean isPaused;
    private boolean isPrepared;
    private boolean isSeeking;
    private boolean isStarted;
    /**
     * Becomes true on the first setVideoUrl, so every later URL first resets the existing player.
     */
    private boolean isVideoSet;
    /**
     * Both positions are zeroed by resetProgress whenever progress ticks stop or restart.
     */
    private int lastPlayPosition;
    private int lastSeekPosition;
    /**
     * Wall-clock milliseconds recorded by markLoadStart; 0 means no start time, and handleSeek and
     * restoreSeekOnLoad both reset it to 0.
     */
    private long loadStartTime;
    /**
     * Set when seekTo arrives during loading, so restoreSeekOnLoad performs the seek once loading
     * ends.
     */
    private boolean needSeekOnLoad;
    private Handler preparedHandler;
    private Runnable preparedCheckRunnable;
    /**
     * Counts seeks performed by syncProgress since the last setVideoUrl; onSeekProgress is only
     * reported for the first 10.
     */
    private int progressReportCount;
    private Handler progressHandler;
    private Runnable progressRunnable;
    /**
     * Last requested target in seconds, kept even when the seek itself is deferred.
     */
    private int seekPosition;
    private Handler timeoutHandler;
    private Runnable timeoutRunnable;
    private WetalkFullQTVideoView videoView;
    /**
     * Total length in seconds, used for time labels, the seek bar ratio, the prepare timeout and
     * clamping restored seeks.
     */
    private int videoDuration;
    /**
     * Maps view ids to views found under getView(); emptied in onDestroyView.
     */
    private HashMap viewCache;

    /**
     * Each constant selects the loading message returned by getStateMessage.
     */
    public enum VideoState {
        INITING,
        START,
        START_INPUTSTREAM,
        LOADING_VIDEO,
        LOADING_AUDIO,
        RESET,
        SYNCING
    }

    public interface PlayerCallback {
        void onError(int errCode);

        /**
         * Reported by updateTimeLabels with the current and total time in seconds.
         */
        void onPositionChanged(int i, int i2);

        /**
         * Sent by showErrorView when an error arrives after playback had started, carrying the
         * position in whole seconds.
         */
        void onErrorAtPosition(Integer num);

        void onVideoUrlSet(String str);

        void onResetChanged(boolean z);

        void onSecondaryProgress(int i, int i2);

        void onPlayingChanged(boolean z);

        /**
         * Sent by syncProgress with the requested position and the position read just before
         * seeking.
         */
        void onSeekProgress(int i, int i2);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor taking a marker argument; the static block calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getErrCodeQuaternary() {
            return WebVideoFragment.access$getERROR_CODE_QUATERNARY$cp();
        }

        public final int getErrCodeSecondary() {
            return WebVideoFragment.access$getERROR_CODE_SECONDARY$cp();
        }

        /**
         * Builds a fragment and sets autoShowControls on it before any view setup runs.
         */
        public final WebVideoFragment newInstance(boolean autoShowControls) {
            WebVideoFragment fragment = new WebVideoFragment();
            WebVideoFragment.access$setAutoShowControls$p(fragment, autoShowControls);
            return fragment;
        }
    }

    public static final String access$getTAG$cp() {
        return TAG;
    }

    public static final int access$getERROR_CODE_QUATERNARY$cp() {
        return ERROR_CODE_QUATERNARY;
    }

    public static final int access$getERROR_CODE_SECONDARY$cp() {
        return ERROR_CODE_SECONDARY;
    }

    /**
     * Reflects whether playback was last started rather than querying the video view.
     */
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setLayoutRes(R.layout.fragment_webvideo);
        initViews();
    }

    public final void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    /**
     * Loads a new stream: ignores a null URL, stops current playback and timers, hides the error
     * and pause overlays, shows the loading state and arms the prepare check before handing the
     * path to the video view. The callback hears onVideoUrlSet last, after the path is set.
     */
    public final void setVideoUrl(String url, int videoDuration) {
        Logger3.info(TAG, "setVideoUrl - url = " + url);
        if (url == null) {
            return;
        }
        // The view is null after releasePlayer or destroyPlayer, so it is rebuilt and reattached
        // here.
        if (this.videoView == null) {
            initViews();
        }
        this.progressReportCount = 0;
        this.needSeekOnLoad = false;
        this.seekPosition = 0;
        cancelTimeout();
        this.isFinished = false;
        stopPlayback();
        RelativeLayout retryLayout = (RelativeLayout) getContentView().findViewById(ViewIds.errorView);
        if (retryLayout != null) {
            retryLayout.setVisibility(8);
        }
        TextView pauseTextView = (TextView) getContentView().findViewById(ViewIds.pauseText);
        if (pauseTextView != null) {
            pauseTextView.setVisibility(8);
        }
        this.isStarted = false;
        // Stored before startPreparedCheck, which derives its delay from this duration.
        this.videoDuration = videoDuration;
        cancelHideControlsTimer();
        startPreparedCheck();
        setLoading(true, getStateMessage(VideoState.START));
        this.isSeeking = false;
        // Only a player that has already had a path is reset; the first URL goes straight to
        // setVideoUrl.
        if (this.isVideoSet) {
            WetalkQTVideoView wetalkQTVideoView = this.videoView;
            if (wetalkQTVideoView != null) {
                wetalkQTVideoView.resetPlayer();
            }
        }
        this.isVideoSet = true;
        WetalkFullQTVideoView wetalkFullQTVideoView = this.videoView;
        if (wetalkFullQTVideoView != null) {
            wetalkFullQTVideoView.setVideoPath(url);
        }
        PlayerCallback playerCallback = this.callback;
        if (playerCallback != null) {
            playerCallback.onVideoUrlSet(url);
        }
    }

    /**
     * Mask bit 0 means the message was omitted, so the RESET loading message is used.
     */
    public static void resetToState$default(WebVideoFragment webVideoFragment, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = webVideoFragment.getStateMessage(VideoState.RESET);
        }
        webVideoFragment.resetToState(str);
    }

    /**
     * Leaves the loading overlay up with the given message and stops playback without loading
     * anything itself, then tells the callback through onResetChanged(true).
     */
    public final void resetToState(String message) {
        Logger3.info(TAG, "reset");
        cancelPreparedCheck();
        cancelTimeout();
        RelativeLayout retryLayout = (RelativeLayout) getContentView().findViewById(ViewIds.errorView);
        if (retryLayout != null) {
            retryLayout.setVisibility(8);
        }
        setLoading(true, message);
        stopPlayback();
        PlayerCallback playerCallback = this.callback;
        if (playerCallback != null) {
            playerCallback.onResetChanged(true);
        }
    }

    /**
     * Mask bit 1 substitutes the current videoDuration and bit 2 substitutes a tolerance of 5
     * seconds.
     */
    public static boolean seekTo$default(WebVideoFragment webVideoFragment, int i, int i2, int i3, int i4, Object obj) {
        if ((i4 & 2) != 0) {
            i2 = webVideoFragment.videoDuration;
        }
        if ((i4 & 4) != 0) {
            i3 = 5;
        }
        return webVideoFragment.seekTo(i, i2, i3);
    }

    /**
     * Returns true only when a seek was actually issued. While loading, the target is remembered
     * and needSeekOnLoad set instead; in both cases seekPosition, videoDuration and the progress
     * bar update at once. Example: not loading, player at 30 s, sec 33, maxValue 5 gives a gap of
     * 3, so no seek and false; sec 40 gives a gap of 10, so it seeks to 40000 ms and returns true.
     */
    public final boolean seekTo(int sec, int duration, int maxValue) {
        Logger3.info(TAG, "seekTo sec == " + sec + "   mLoading = " + this.isLoading);
        boolean result = false;
        if (!this.isLoading) {
            this.needSeekOnLoad = false;
            result = handleSeek(sec, true, maxValue);
        } else {
            this.needSeekOnLoad = true;
        }
        this.seekPosition = sec;
        this.videoDuration = duration;
        updateProgressBar(sec, duration);
        return result;
    }

    /**
     * Seeks only when the whole-second gap between the player and the target exceeds maxValue;
     * with maxValue 0 any difference of a second or more triggers a seek.
     */
    private final boolean handleSeek(int serProcess, boolean playNow, int maxValue) {
        int currentTime = getCurrentPositionSeconds();
        int value = Math.abs(currentTime - serProcess);
        Logger3.info(TAG, "handleSeek == " + currentTime + "   serProcess == " + serProcess + "   value == " + value + "   mLoading == " + this.isLoading + "   maxValue == " + maxValue);
        if (value <= maxValue) {
            return false;
        }
        // Turning loading on here also makes further seekTo calls defer until loading ends.
        setLoading(true, getStateMessage(VideoState.SYNCING));
        WetalkQTVideoView wetalkQTVideoView = this.videoView;
        if (wetalkQTVideoView != null) {
            // The player takes milliseconds; targets here are in seconds.
            wetalkQTVideoView.seekTo(serProcess * 1000);
        }
        this.isSeeking = true;
        // Mask 1 selects the default 20-second timeout.
        scheduleTimeout$default(this, 0L, 1, null);
        // Cleared so a later restoreSeekOnLoad does not add elapsed time measured from an earlier
        // load.
        this.loadStartTime = 0L;
        return true;
    }

    // Defaults to a 20 second timeout
    static void scheduleTimeout$default(WebVideoFragment webVideoFragment, long time, int i, Object obj) {
        // Mask bit 0 means no delay was given, so 20000 ms is used.
        webVideoFragment.scheduleTimeout((i & 1) != 0 ? 20000L : time);
    }

    /**
     * Creates the handler and runnable lazily and cancels any pending post first, so at most one
     * timeout from this method is queued.
     */
    private final void scheduleTimeout(long time) {
        if (this.timeoutHandler == null) {
            this.timeoutHandler = new Handler();
        }
        if (this.timeoutRunnable == null) {
            this.timeoutRunnable = new SeekTimeoutRunnable(this);
        }
        cancelTimeout();
        Handler handler = this.timeoutHandler;
        if (handler != null) {
            handler.postDelayed(this.timeoutRunnable, time);
        }
    }

    /**
     * Posts the hide runnable 60 seconds out without removing an earlier post first; if
     * startHideControlsTimer has never created hideHandler, nothing is posted.
     */
    private final void scheduleHideControls() {
        Handler handler = this.hideHandler;
        if (handler != null) {
            handler.postDelayed(this.hideControlsRunnable, 60000L);
        }
    }

    /**
     * Does nothing until scheduleTimeout has created both the runnable and the handler.
     */
    private final void cancelTimeout() {
        Runnable runnable = this.timeoutRunnable;
        if (runnable != null) {
            Handler handler = this.timeoutHandler;
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    /**
     * Scales a position into the seek bar's range. Example: 30 s of 120 s with a max of 1000 gives
     * ratio 0.25 and progress 250. A duration of 0 or less sets progress to 0 instead of dividing.
     */
    private final void updateProgressBar(int positionSec, int durationSec) {
        // Labels and the position callback update even when the duration is not positive.
        updateTimeLabels(positionSec, Integer.valueOf(durationSec));
        if (durationSec > 0) {
            View contentView = getContentView();
            if (contentView != null) {
                SeekBar play_seekBar = (SeekBar) contentView.findViewById(ViewIds.seekBar);
                if (play_seekBar != null) {
                    float ratio = (float) positionSec / durationSec;
                    View maxContentView = getContentView();
                    SeekBar maxSeekBar;
                    float max;
                    if (maxContentView != null
                            && (maxSeekBar = (SeekBar) maxContentView.findViewById(ViewIds.seekBar)) != null) {
                        max = maxSeekBar.getMax();
                    } else {
                        max = 0.0F;
                    }
                    play_seekBar.setProgress((int) (ratio * max));
                }
            }
        } else {
            View contentView = getContentView();
            if (contentView != null) {
                SeekBar play_seekBar = (SeekBar) contentView.findViewById(ViewIds.seekBar);
                if (play_seekBar != null) {
                    play_seekBar.setProgress(0);
                }
            }
        }
    }

    /**
     * Mask bit 1 passes a null total, which leaves the end label untouched and makes the callback
     * report videoDuration.
     */
    static void updateTimeLabels$default(WebVideoFragment webVideoFragment, int currentSec, Integer totalSec, int i, Object obj) {
        webVideoFragment.updateTimeLabels(currentSec, (i & 2) != 0 ? null : totalSec);
    }

    /**
     * The begin label always updates; the end label only when a total is given.
     */
    private final void updateTimeLabels(int currentSec, Integer totalSec) {
        View contentView = getContentView();
        if (contentView != null) {
            TextView beginTimeTextView = (TextView) contentView.findViewById(ViewIds.probar_beginTime);
            if (beginTimeTextView != null) {
                beginTimeTextView.setText(ChannelVoicePanel.Companion.formatTime(currentSec));
            }
        }
        if (totalSec != null) {
            View endContentView = getContentView();
            if (endContentView != null) {
                TextView totalTimeTextView = (TextView) endContentView.findViewById(ViewIds.probar_endTime);
                if (totalTimeTextView != null) {
                    totalTimeTextView.setText(ChannelVoicePanel.Companion.formatTime(totalSec.intValue()));
                }
            }
        }
        PlayerCallback playerCallback = this.callback;
        if (playerCallback != null) {
            // With no total given, the stored duration is reported as the total.
            playerCallback.onPositionChanged(currentSec, totalSec != null ? totalSec.intValue() : this.videoDuration);
        }
    }

    /**
     * Mask bit 1 drops the message, so loading shows no description text.
     */
    public static void setLoading$default(WebVideoFragment webVideoFragment, boolean z, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = null;
        }
        webVideoFragment.setLoading(z, str);
    }

    /**
     * isLoading is written first because setDescriptionText reads it to decide whether text may be
     * shown. Loading also blocks play-button clicks and disables the seek bar; leaving it restores
     * both.
     */
    public final void setLoading(boolean isLoading, String tipText) {
        this.isLoading = isLoading;
        if (isLoading) {
            LinearLayout loading_view = (LinearLayout) getContentView().findViewById(ViewIds.loading_view);
            if (loading_view != null) {
                loading_view.setVisibility(0);
            }
            setDescriptionText(tipText);
            ImageButton playBtn = (ImageButton) getContentView().findViewById(ViewIds.id_video_btnPlay);
            if (playBtn != null) {
                playBtn.setClickable(false);
            }
            SeekBar play_SeekBar = (SeekBar) getContentView().findViewById(ViewIds.seekBar);
            if (play_SeekBar != null) {
                play_SeekBar.setEnabled(false);
            }
            return;
        }
        LinearLayout loading_view2 = (LinearLayout) getContentView().findViewById(ViewIds.loading_view);
        if (loading_view2 != null) {
            loading_view2.setVisibility(8);
        }
        // With isLoading now false, this hides the description.
        setDescriptionText((String) null);
        ImageButton playBtn = (ImageButton) getContentView().findViewById(ViewIds.id_video_btnPlay);
        if (playBtn != null) {
            playBtn.setClickable(true);
        }
        SeekBar play_SeekBar = (SeekBar) getContentView().findViewById(ViewIds.seekBar);
        if (play_SeekBar != null) {
            play_SeekBar.setEnabled(true);
        }
    }

    /**
     * Shows the text only while loading and only when it is non-null; outside loading the
     * description is always hidden.
     */
    private final void setDescriptionText(String text) {
        TextView textView;
        if (this.isLoading) {
            textView = (TextView) getContentView().findViewById(ViewIds.descText);
            if (textView != null) {
                textView.setVisibility(text != null ? 0 : 8);
            }
            TextView viewById = (TextView) getContentView().findViewById(ViewIds.descText);
            if (viewById != null) {
                viewById.setText(text);
            }
            return;
        }
        textView = (TextView) getContentView().findViewById(ViewIds.descText);
        if (textView != null) {
            textView.setVisibility(8);
        }
    }

    /**
     * Restarts the 60-second countdown, creating the handler and runnable on first use and
     * removing any pending post first.
     */
    private final void startHideControlsTimer() {
        if (this.hideHandler == null) {
            this.hideHandler = new Handler();
        }
        if (this.hideControlsRunnable == null) {
            this.hideControlsRunnable = new PauseCheckRunnable(this);
        }
        cancelHideControlsTimer();
        scheduleHideControls();
    }

    private final void cancelHideControlsTimer() {
        Handler handler = this.hideHandler;
        if (handler != null) {
            handler.removeCallbacks(this.hideControlsRunnable);
        }
    }

    /**
     * Releases the player, then drops the handlers, runnables, view and callback so no further
     * events reach the caller. A later setVideoUrl rebuilds the view through initViews.
     */
    public final void destroyPlayer() {
        Logger3.info(TAG, "stop");
        releasePlayer();
        this.progressRunnable = null;
        this.hideControlsRunnable = null;
        this.hideHandler = null;
        this.progressHandler = null;
        this.videoView = null;
        this.callback = null;
        this.preparedCheckRunnable = null;
    }

    /**
     * Stops all timers and playback, detaches every listener from the video view, and removes the
     * view from its parent before dropping the reference.
     */
    private final void releasePlayer() {
        Logger3.info(TAG, "release");
        cancelHideControlsTimer();
        resetProgress();
        stopPlayback();
        cancelPreparedCheck();
        cancelTimeout();
        WetalkFullQTVideoView wetalkFullQTVideoView = this.videoView;
        if (wetalkFullQTVideoView != null) {
            wetalkFullQTVideoView.setOnErrorListener(null);
        }
        WetalkQTVideoView wetalkQTVideoView = this.videoView;
        if (wetalkQTVideoView != null) {
            wetalkQTVideoView.setOnPreparedListener(null);
        }
        WetalkQTVideoView wetalkQTVideoView2 = this.videoView;
        if (wetalkQTVideoView2 != null) {
            wetalkQTVideoView2.setOnCompletionListener(null);
        }
        WetalkFullQTVideoView wetalkFullQTVideoView2 = this.videoView;
        if (wetalkFullQTVideoView2 != null) {
            wetalkFullQTVideoView2.setOnErrorListener(null);
        }
        WetalkQTVideoView wetalkQTVideoView3 = this.videoView;
        if (wetalkQTVideoView3 != null) {
            wetalkQTVideoView3.setOnInfoListener(null);
        }
        WetalkQTVideoView wetalkQTVideoView4 = this.videoView;
        if (wetalkQTVideoView4 != null) {
            wetalkQTVideoView4.setOnVideoSizeChangedListener(null);
        }
        WetalkQTVideoView wetalkQTVideoView5 = this.videoView;
        if (wetalkQTVideoView5 != null) {
            wetalkQTVideoView5.setSeekCompleteListenerListenerPublic(null);
        }
        FrameLayout frameLayout = this.videoView;
        if (frameLayout != null) {
            ViewParent viewParent = frameLayout.getParent();
            ViewGroup viewGroup = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
            if (viewGroup != null) {
                viewGroup.removeView(this.videoView);
            }
        }
        this.videoView = null;
    }

    /**
     * Arms the prepare check with a delay derived from videoDuration, cancelling any earlier post
     * first so only one check is pending.
     */
    private final void startPreparedCheck() {
        if (this.preparedHandler == null) {
            this.preparedHandler = new Handler();
        }
        if (this.preparedCheckRunnable == null) {
            this.preparedCheckRunnable = new PrepareTimeoutRunnable(this);
        }
        cancelPreparedCheck();
        // The seconds value from getPrepareTimeoutSeconds is scaled by a long 1000, giving
        // milliseconds in long arithmetic.
        long delay = ChannelVoicePanel.Companion.getPrepareTimeoutSeconds(this.videoDuration) * 1000L;
        Log.d(TAG, "checkoutPreparedTime delay== " + delay);
        Handler handler = this.preparedHandler;
        if (handler != null) {
            handler.postDelayed(this.preparedCheckRunnable, delay);
        }
    }

    private final void cancelPreparedCheck() {
        Runnable runnable = this.preparedCheckRunnable;
        if (runnable != null) {
            Handler handler = this.preparedHandler;
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    /**
     * Reuses an existing video view when there is one, detaching it first because a view can have
     * only one parent and adding it again would throw. The view fills the container through
     * MATCH_PARENT (-1) layout params.
     */
    private final void initViews() {
        FrameLayout frameLayout = this.videoView;
        if (frameLayout == null) {
            this.videoView = new WetalkFullQTVideoView(getContext());
        } else if (frameLayout.getParent() != null) {
            ViewParent viewParent = frameLayout.getParent();
            ViewGroup viewGroup = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
            if (viewGroup != null) {
                viewGroup.removeView(this.videoView);
            }
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        FrameLayout frameLayout2 = this.videoView;
        if (frameLayout2 != null) {
            frameLayout2.setLayoutParams(layoutParams);
        }
        RelativeLayout videoContentView = (RelativeLayout) getContentView().findViewById(ViewIds.videoContentView);
        if (videoContentView != null) {
            videoContentView.addView(this.videoView);
        }
        ImageButton playBtn = (ImageButton) getContentView().findViewById(ViewIds.id_video_btnPlay);
        if (playBtn != null) {
            playBtn.setOnClickListener(new PlayPauseClickListener(this));
        }
        SeekBar play_seekBar = (SeekBar) getContentView().findViewById(ViewIds.seekBar);
        if (play_seekBar != null) {
            play_seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        }
        RelativeLayout errorView = (RelativeLayout) getContentView().findViewById(ViewIds.errorView);
        if (errorView != null) {
            errorView.setOnClickListener(new RetryClickListener(this));
        }
        // The control bar takes the last requested visibility only when autoShowControls is on;
        // otherwise it is forced to GONE.
        if (this.autoShowControls) {
            RelativeLayout BtnLayout = (RelativeLayout) getContentView().findViewById(ViewIds.id_video_BtnLayout);
            if (BtnLayout != null) {
                BtnLayout.setVisibility(this.controlsVisibility);
            }
        } else {
            RelativeLayout BtnLayout = (RelativeLayout) getContentView().findViewById(ViewIds.id_video_BtnLayout);
            if (BtnLayout != null) {
                BtnLayout.setVisibility(8);
            }
        }
        bindVideoListeners();
        updatePlayButton();
        // Setup ends in the loading state, so isLoading stays true until something calls
        // setLoading(false).
        setLoading(true, getStateMessage(VideoState.INITING));
    }

    /**
     * Attaches prepared, completion, error, seek-complete and info listeners, each built with this
     * fragment.
     */
    private final void bindVideoListeners() {
        WetalkQTVideoView wetalkQTVideoView = this.videoView;
        if (wetalkQTVideoView != null) {
            wetalkQTVideoView.setOnPreparedListener(new PreparedListener(this));
        }
        WetalkQTVideoView wetalkQTVideoView2 = this.videoView;
        if (wetalkQTVideoView2 != null) {
            wetalkQTVideoView2.setOnCompletionListener(new CompletionListener(this));
        }
        WetalkFullQTVideoView wetalkFullQTVideoView = this.videoView;
        if (wetalkFullQTVideoView != null) {
            wetalkFullQTVideoView.setOnErrorListener(new ErrorListener(this));
        }
        WetalkQTVideoView wetalkQTVideoView3 = this.videoView;
        if (wetalkQTVideoView3 != null) {
            wetalkQTVideoView3.setSeekCompleteListenerListenerPublic(new SeekCompleteListener(this));
        }
        WetalkQTVideoView wetalkQTVideoView4 = this.videoView;
        if (wetalkQTVideoView4 != null) {
            wetalkQTVideoView4.setOnInfoListener(new InfoListener(this));
        }
    }

    /**
     * Raises an error only while playback is marked active.
     */
    public final void showErrorIfActive() {
        if (isActive()) {
            showErrorView(ERROR_CODE_QUATERNARY);
        }
    }

    /**
     * Routes to pauseAndShowPauseText when isPaused is true and to startPlayback otherwise.
     */
    private final void togglePlayPause() {
        if (this.isPaused) {
            pauseAndShowPauseText();
        } else {
            startPlayback();
        }
    }

    public final void pauseAndShowPauseText() {
        pausePlayback();
        updatePauseText();
    }

    /**
     * The stored time lets restoreSeekOnLoad advance a deferred seek by the time spent loading.
     */
    public final void markLoadStart() {
        this.loadStartTime = System.currentTimeMillis();
    }

    /**
     * Has no effect once isFinished is set; only setVideoUrl and the static setter clear it.
     */
    public final void resumePlayback() {
        if (this.isFinished) {
            return;
        }
        startPlayback();
    }

    /**
     * isPaused is cleared before updatePauseText so the pause label hides. Progress ticks, the
     * hide timer and notifyPlayStarted only follow once isStarted is true; before that only
     * start() is issued on the view.
     */
    public final void startPlayback() {
        Logger3.info(TAG, "start");
        this.isPaused = false;
        WetalkFullQTVideoView wetalkFullQTVideoView = this.videoView;
        if (wetalkFullQTVideoView != null) {
            wetalkFullQTVideoView.start();
        }
        setActive(true);
        updatePlayButton();
        updatePauseText();
        if (this.isStarted) {
            startProgressUpdates();
            startHideControlsTimer();
            WetalkQTVideoView wetalkQTVideoView = this.videoView;
            if (wetalkQTVideoView != null) {
                wetalkQTVideoView.notifyPlayStarted();
            }
        }
    }

    /**
     * Besides pausing, this cancels the prepare check, the hide timer and pending progress ticks.
     */
    public final void pausePlayback() {
        Logger3.info(TAG, "pause");
        this.isPaused = true;
        WetalkFullQTVideoView wetalkFullQTVideoView = this.videoView;
        if (wetalkFullQTVideoView != null) {
            wetalkFullQTVideoView.pause();
        }
        setActive(false);
        cancelPreparedCheck();
        updatePlayButton();
        cancelHideControlsTimer();
        resetProgress();
    }

    /**
     * Clears paused, seeking and started before stopping the view, so updatePauseText hides the
     * label and later errors count as happening before start. isFinished is left as it was.
     */
    public final void stopPlayback() {
        Logger3.info(TAG, "stop");
        this.isPaused = false;
        this.isSeeking = false;
        this.isStarted = false;
        WetalkFullQTVideoView wetalkFullQTVideoView = this.videoView;
        if (wetalkFullQTVideoView != null) {
            wetalkFullQTVideoView.stopPlayback();
        }
        updatePauseText();
        setActive(false);
        resetProgress();
        cancelHideControlsTimer();
        updatePlayButton();
    }

    /**
     * The first tick runs one second after this call; resetProgress removes any pending tick so
     * two never stack.
     */
    private final void startProgressUpdates() {
        if (this.progressHandler == null) {
            this.progressHandler = new Handler();
        }
        if (this.progressRunnable == null) {
            this.progressRunnable = new ProgressTickRunnable(this);
        }
        resetProgress();
        Handler handler = this.progressHandler;
        if (handler != null) {
            handler.postDelayed(this.progressRunnable, 1000L);
        }
    }

    /**
     * Removes a pending tick and zeroes both tracked positions.
     */
    private final void resetProgress() {
        Runnable runnable = this.progressRunnable;
        if (runnable != null) {
            Handler handler = this.progressHandler;
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        }
        this.lastPlayPosition = 0;
        this.lastSeekPosition = 0;
    }

    private final void setActive(boolean active) {
        this.isActive = active;
    }

    /**
     * Shows the pause icon while active and the play icon otherwise.
     */
    private final void updatePlayButton() {
        if (isActive()) {
            View view = getContentView();
            if (view != null) {
                ImageButton play_btn = (ImageButton) view.findViewById(ViewIds.id_video_btnPlay);
                if (play_btn != null) {
                    Sdk25PropertiesKt.setImageResource(play_btn, R.drawable.video_btn_pause);
                }
            }
        } else {
            View view = getContentView();
            if (view != null) {
                ImageButton play_btn = (ImageButton) view.findViewById(ViewIds.id_video_btnPlay);
                if (play_btn != null) {
                    Sdk25PropertiesKt.setImageResource(play_btn, R.drawable.video_btn_play);
                }
            }
        }
    }

    /**
     * Maps each state to its loading message; the default branch only satisfies the compiler's
     * need for a return.
     */
    private final String getStateMessage(VideoState state) {
        switch (state) {
            case START:
                return "正在获取视频数据";
            case START_INPUTSTREAM:
                return "正在获取视频流";
            case LOADING_VIDEO:
                return "正在加载图像";
            case LOADING_AUDIO:
                return "正在加载音频";
            case RESET:
                return "正在重新加载";
            case SYNCING:
                return "正在同步进度";
            case INITING:
                return "正在初始化播放器";
            default:
                return null;
        }
    }

    /**
     * The pause label is visible only when autoShowControls is off and playback is both paused and
     * started; every other combination hides it. It is found through findCachedView under
     * getView(), not through getContentView.
     */
    private final void updatePauseText() {
        if (!this.autoShowControls) {
            if (this.isPaused && this.isStarted) {
                TextView pauseTextView = (TextView) findCachedView(ViewIds.pauseText);
                if (pauseTextView != null) {
                    pauseTextView.setVisibility(0);
                    return;
                }
                return;
            }
            TextView pauseTextView2 = (TextView) findCachedView(ViewIds.pauseText);
            if (pauseTextView2 != null) {
                pauseTextView2.setVisibility(8);
                return;
            }
            return;
        }
        TextView pauseTextView3 = (TextView) findCachedView(ViewIds.pauseText);
        if (pauseTextView3 != null) {
            pauseTextView3.setVisibility(8);
        }
    }

    /**
     * Converts the player's milliseconds to whole seconds by truncation, e.g. 59999 ms gives 59;
     * without a view it returns 0.
     */
    private final int getCurrentPositionSeconds() {
        WetalkQTVideoView wetalkQTVideoView = this.videoView;
        int i = 0;
        if (wetalkQTVideoView != null) {
            i = wetalkQTVideoView.getCurrentPosition();
        }
        return i / 1000;
    }

    /**
     * Records the visibility for initViews to reapply, and applies it now only when
     * autoShowControls is on.
     */
    public final void setControlsVisibility(int visibility) {
        this.controlsVisibility = visibility;
        if (this.autoShowControls) {
            View contentView = getContentView();
            if (contentView != null) {
                RelativeLayout BtnLayout = (RelativeLayout) contentView.findViewById(ViewIds.id_video_BtnLayout);
                if (BtnLayout != null) {
                    BtnLayout.setVisibility(visibility);
                }
            }
        } else {
            View contentView = getContentView();
            if (contentView != null) {
                RelativeLayout BtnLayout = (RelativeLayout) contentView.findViewById(ViewIds.id_video_BtnLayout);
                if (BtnLayout != null) {
                    BtnLayout.setVisibility(8);
                }
            }
        }
    }

    /**
     * Before playback has started, the first error triggers one automatic reset with the RESET
     * message and no error panel; a later one reports onError and shows the panel. After playback
     * has started, onErrorAtPosition is reported and the panel shown without touching canRetry.
     */
    public final void showErrorView(int errCode) {
        Logger3.info(TAG, "showErrorView  errCode == " + errCode);
        // Captured before stopPlayback clears isStarted.
        boolean wasStarted = this.isStarted;
        stopPlayback();
        cancelPreparedCheck();
        cancelTimeout();
        boolean showErrorView = true;
        if (!wasStarted) {
            if (this.canRetry) {
                Logger3.info(TAG, "showErrorView  正在重新加载");
                this.canRetry = false;
                resetToState$default(this, null, 1, null);
                showErrorView = false;
            } else {
                Logger3.info(TAG, "showErrorView  显示错误页面");
                PlayerCallback playerCallback = this.callback;
                if (playerCallback != null) {
                    playerCallback.onError(errCode);
                }
            }
        } else {
            PlayerCallback playerCallback2 = this.callback;
            if (playerCallback2 != null) {
                playerCallback2.onErrorAtPosition(Integer.valueOf(getCurrentPositionSeconds()));
            }
        }
        if (showErrorView) {
            // Loading is turned off first so the error panel is not covered by the loading
            // overlay.
            setLoading$default(this, false, null, 2, null);
            RelativeLayout layout = (RelativeLayout) getContentView().findViewById(ViewIds.errorView);
            if (layout != null) {
                layout.setVisibility(0);
            }
        }
    }

    /**
     * Applies a seek deferred during loading, with tolerance 0 so any whole-second drift triggers
     * it. Example: load started 8 s ago, seekPosition 100, duration 600 gives target 108; a result
     * past the duration is clamped to it. Without a load start time the stored target is used as
     * is.
     */
    private final void restoreSeekOnLoad() {
        Logger3.info(TAG, "handleTimeOfLoaded mTimeOfStartLoad_ms == " + this.loadStartTime + "  mIsNeedSeekTo == " + this.needSeekOnLoad);
        if (this.needSeekOnLoad) {
            if (this.loadStartTime > 0L) {
                int timeValue = ((int) ((System.currentTimeMillis() - this.loadStartTime) / 1000)) + this.seekPosition;
                timeValue = Math.min(timeValue, this.videoDuration);
                Logger3.info(TAG, "timeValue == " + timeValue);
                seekTo(timeValue, this.videoDuration, 0);
            } else {
                seekTo(this.seekPosition, this.videoDuration, 0);
            }
        }
        // Progress ticks restart whether or not a deferred seek was pending.
        startProgressUpdates();
        this.loadStartTime = 0L;
        this.needSeekOnLoad = false;
    }

    /**
     * Aligns playback with an outside position using a 5-second tolerance. When a seek happens,
     * the first 10 since the last setVideoUrl are reported through onSeekProgress; when none is
     * needed, the hide timer is posted again.
     */
    public final void syncProgress(int positionSec) {
        boolean isPlaying = false;
        WetalkQTVideoView wetalkQTVideoView = this.videoView;
        if (wetalkQTVideoView != null) {
            isPlaying = wetalkQTVideoView.isPlaying();
        }
        Logger3.info(TAG, "serProcess == " + positionSec + "   isPlaying == " + isPlaying);
        // Read before seeking so the report carries the pre-seek position.
        int currentTime = getCurrentPositionSeconds();
        if (seekTo(positionSec, this.videoDuration, 5)) {
            if (this.progressReportCount < 10) {
                PlayerCallback playerCallback = this.callback;
                if (playerCallback != null) {
                    playerCallback.onSeekProgress(positionSec, currentTime);
                }
            }
            this.progressReportCount++;
        } else {
            scheduleHideControls();
        }
    }

    /**
     * These static methods give outside code access to private helpers and fields; each one only
     * forwards a call, a read or a write.
     */
    public static final void access$togglePlayPause(WebVideoFragment $this) {
        $this.togglePlayPause();
    }

    public static final void access$startHideControlsTimer(WebVideoFragment $this) {
        $this.startHideControlsTimer();
    }

    public static final void access$updatePlayButton(WebVideoFragment $this) {
        $this.updatePlayButton();
    }

    public static final int access$getCurrentPositionSeconds(WebVideoFragment $this) {
        return $this.getCurrentPositionSeconds();
    }

    public static final void access$cancelPreparedCheck(WebVideoFragment $this) {
        $this.cancelPreparedCheck();
    }

    public static final void access$cancelTimeout(WebVideoFragment $this) {
        $this.cancelTimeout();
    }

    public static final int access$getVideoDuration$p(WebVideoFragment $this) {
        return $this.videoDuration;
    }

    public static final Handler access$getProgressHandler$p(WebVideoFragment $this) {
        return $this.progressHandler;
    }

    public static final boolean access$getIsPrepared$p(WebVideoFragment $this) {
        return $this.isPrepared;
    }

    public static final boolean access$getIsPaused$p(WebVideoFragment $this) {
        return $this.isPaused;
    }

    public static final boolean access$getIsStarted$p(WebVideoFragment $this) {
        return $this.isStarted;
    }

    public static final boolean access$getIsSeeking$p(WebVideoFragment $this) {
        return $this.isSeeking;
    }

    public static final int access$getLastSeekPosition$p(WebVideoFragment $this) {
        return $this.lastSeekPosition;
    }

    public static final PlayerCallback access$getCallback$p(WebVideoFragment $this) {
        return $this.callback;
    }

    public static final int access$getLastPlayPosition$p(WebVideoFragment $this) {
        return $this.lastPlayPosition;
    }

    public static final WetalkFullQTVideoView access$getVideoView$p(WebVideoFragment $this) {
        return $this.videoView;
    }

    public static final void access$restoreSeekOnLoad(WebVideoFragment $this) {
        $this.restoreSeekOnLoad();
    }

    public static final String access$getStateMessage(WebVideoFragment $this, VideoState state) {
        return $this.getStateMessage(state);
    }

    /**
     * Only shown writer of isPrepared.
     */
    public static final void access$setIsPrepared$p(WebVideoFragment $this, boolean z) {
        $this.isPrepared = z;
    }

    public static final void access$setCanRetry$p(WebVideoFragment $this, boolean z) {
        $this.canRetry = z;
    }

    public static final void access$setIsFinished$p(WebVideoFragment $this, boolean z) {
        $this.isFinished = z;
    }

    public static final void access$setIsStarted$p(WebVideoFragment $this, boolean z) {
        $this.isStarted = z;
    }

    public static final void access$setIsSeeking$p(WebVideoFragment $this, boolean z) {
        $this.isSeeking = z;
    }

    public static final void access$setAutoShowControls$p(WebVideoFragment $this, boolean autoShowControls) {
        $this.autoShowControls = autoShowControls;
    }

    public static final void access$updateProgressBar(WebVideoFragment $this, int serProcess, int totalTime) {
        $this.updateProgressBar(serProcess, totalTime);
    }

    public static final void access$setLastPlayPosition$p(WebVideoFragment $this, int videoSecond) {
        $this.lastPlayPosition = videoSecond;
    }

    public static final void access$setActive(WebVideoFragment $this, boolean isPlaying) {
        $this.setActive(isPlaying);
    }

    public static final void access$setProgressHandler$p(WebVideoFragment $this, Handler handler) {
        $this.progressHandler = handler;
    }

    public static final void access$setLastSeekPosition$p(WebVideoFragment $this, int currentTime) {
        $this.lastSeekPosition = currentTime;
    }

    public static final void access$setDescriptionText(WebVideoFragment $this, String message) {
        $this.setDescriptionText(message);
    }

    /**
     * Looks views up under getView() and caches them by id. With no root view it returns null
     * without caching; a cached null counts as a miss, so ids not found are searched again on each
     * call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
