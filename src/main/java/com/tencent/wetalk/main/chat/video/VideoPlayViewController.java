/*
 * Builds the chat video player's pane on top of the core player controller. onCreateView creates
 * the gesture presenter, inflates the overlay and wires a listener to each control. The listener
 * classes share state with the controller through package-private fields such as player, seekBar
 * and seeking. The controller keeps the seek bar and time labels in step with playback, hides the
 * loading view for local files, shows one reusable retry/exit dialog on errors, and reports first
 * play and replay when the pane enters fullscreen.
 */
package com.tencent.wetalk.main.chat.video;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.videoplay.PaneGesturePresenter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import unnamed.BaseError;
import unnamed.DialogBuilder;
import unnamed.Logger3;
import unnamed.NumberFormatter;
import unnamed.ViewUtils;

public class VideoPlayViewController extends com.tencent.wetalk.core.videoplay.VideoPlayViewController implements com.tencent.wetalk.core.videoplay.VideoPlayControlListener, com.tencent.wetalk.core.videoplay.VideoPlayStateListener {
    private static Logger3.TaggedLogger LOG_TAG = new Logger3.TaggedLogger("WetalkVideoPlayViewController");
    private View bottomBar;
    private View topBar;
    SeekBar seekBar;
    private View playButton;
    View startButton;
    private View loadingView;
    View mobileNetworkView;
    View mobileNetworkMaskView;
    private TextView progressText;
    private TextView durationText;
    private View closeButton;
    /**
     * True while the user drags the seek bar. onSeek skips bar updates during a drag, so the thumb
     * does not jump under the finger.
     */
    boolean seeking;
    /**
     * Must be set through setVideoUrl before any buffering callback, because updateLoadingState
     * calls startsWith on it.
     */
    private String videoPath;
    PaneGesturePresenter player;
    /**
     * firstPlay and replay are one-shot flags. onFullscreenChanged clears each one when it sends
     * the matching report.
     */
    private boolean firstPlay = true;
    private boolean replay = false;
    private PlayReportListener playReportListener;
    /**
     * Built on the first error and reused afterwards; later errors only replace its message.
     */
    private DialogBuilder.SlideDialog errorDialog;

    /**
     * Marker events with no fields. PlaybackStartedEvent is posted from onPlayStopped, and
     * PlaybackFinishedEvent from PlayerEventBridge.onDetached.
     */
    public static class PlaybackStartedEvent {
    }

    public static class PlaybackFinishedEvent {
    }

    /**
     * Static bridges that let the listener classes reach the private updateTimeText and
     * seekToProgress.
     */
    static void accessUpdateTimeText(VideoPlayViewController controller, long positionMs) {
        controller.updateTimeText(positionMs);
    }

    static void accessSeekToProgress(VideoPlayViewController controller, int progress) {
        controller.seekToProgress(progress);
    }

    private void dismissErrorDialog() {
        if (this.errorDialog != null) {
            this.errorDialog.dismiss();
        }
    }

    @Override
    protected void onPlayStarted() {
        super.onPlayStarted();
        this.startButton.setVisibility(0);
        // Marks the next fullscreen entry to send a replay report.
        this.replay = true;
    }

    @Override
    public void onPlayStopped() {
        super.onPlayStopped();
        // Re-enables the three controls that createBackground disables.
        this.startButton.setEnabled(true);
        this.playButton.setEnabled(true);
        this.seekBar.setEnabled(true);
        EventBus.getDefault().post(new PlaybackStartedEvent());
    }

    protected void createBackground() {
        // Inflates into the video layout as parent. createBackground must run before
        // setControlsVisibility, which uses every view found here.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.wetalk_view_pane_vod, getVideoLayout());
        this.bottomBar = rootView.findViewById(R.id.bottomBarBG);
        this.topBar = rootView.findViewById(R.id.topBarBG);
        this.startButton = rootView.findViewById(R.id.startButton);
        this.playButton = rootView.findViewById(R.id.playButton);
        this.seekBar = (SeekBar) rootView.findViewById(R.id.seekBar);
        this.loadingView = rootView.findViewById(R.id.loadingView);
        this.mobileNetworkView = rootView.findViewById(R.id.mobileNetworkView);
        this.mobileNetworkMaskView = rootView.findViewById(R.id.mobileNetworkMaskView);
        this.progressText = (TextView) rootView.findViewById(R.id.progressText);
        this.durationText = (TextView) rootView.findViewById(R.id.durationText);
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.startButton.setEnabled(false);
        this.playButton.setEnabled(false);
        this.seekBar.setEnabled(false);

        // The root view consumes touches through the gesture presenter, so its click sound is
        // turned off.
        rootView.setSoundEffectsEnabled(false);
        rootView.setOnTouchListener(new VideoTouchListener(this));
        this.startButton.setOnClickListener(new PlayPauseClickListener(this));
        this.playButton.setOnClickListener(new PlayClickListener(this));
        this.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        this.closeButton.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // The presenter receives this controller as its listener, so showControls callbacks come
        // back here.
        this.player = new PlayerEventBridge(this, getHostContext(), this);
        createBackground();
        this.playerController.addStateListener((com.tencent.wetalk.core.videoplay.VideoPlayStateListener) this);
        // Controls start fully transparent, with no animation, and cannot be tapped.
        setControlsVisibility(false, false);
        this.player.setControlsVisible(false);
    }

    private void showError(BaseError error) {
        if (this.errorDialog == null) {
            DialogBuilder builder = DialogBuilder.create(getHostContext());
            builder.setMessage(error.getDetail());
            // The positive button runs RetryDialogClickListener and the negative button runs
            // ExitDialogClickListener.
            builder.setPositiveButton("重试", new RetryDialogClickListener(this));
            builder.setNegativeButton("退出", new ExitDialogClickListener(this));
            this.errorDialog = builder.build();
            this.errorDialog.show();
        } else {
            this.errorDialog.setMessage((CharSequence) error.getDetail());
            this.errorDialog.show();
        }
    }

    private void updateSeekBar(int position) {
        this.seekBar.setProgress(position);
    }

    @Override
    protected void onFullscreenChanged(boolean fullscreen) {
        super.onFullscreenChanged(fullscreen);
        this.playButton.setActivated(fullscreen);
        dismissErrorDialog();
        // playButton is clickable only while the controls are shown, per setControlsVisibility, so
        // these branches act only when the controls are visible.
        if (this.playButton.isClickable() && fullscreen) {
            this.player.showAndScheduleHide();
        } else if (this.playButton.isClickable() && !fullscreen) {
            this.player.lockControls();
        }
        if (fullscreen) {
            this.startButton.setVisibility(8);
            this.player.unlockAndScheduleHide();
        }
        if (!fullscreen) {
            return;
        }
        // Reports fire only when entering fullscreen. If onPlayStarted ran before the first entry,
        // both the first-play and the replay report fire on that same entry.
        if (this.firstPlay) {
            this.firstPlay = false;
            if (this.playReportListener != null) {
                this.playReportListener.onFirstPlayReport();
            }
        }
        if (this.replay) {
            this.replay = false;
            if (this.playReportListener != null) {
                this.playReportListener.onReplayReport();
            }
        }
    }

    private void updateTimeText(long durationMs) {
        // Both labels show whole seconds: 65432 ms is shown as 65 s.
        this.progressText.setText(NumberFormatter.formatSeconds(durationMs / 1000));
        this.durationText.setText(NumberFormatter.formatSeconds(getDurationMs() / 1000));
    }

    private void updateLoadingState(boolean show) {
        // Local files need no loading indicator.
        if (!this.videoPath.startsWith(File.separator)) {
            ViewUtils.setVisibleOrInvisible(this.loadingView, show);
        }
        // The play button is disabled while buffering, even for local files that show no spinner.
        this.playButton.setEnabled(!show);
    }

    @Override
    protected void onError(BaseError error) {
        // Showing a dialog on a destroyed activity's window would fail, so errors after
        // destruction are dropped.
        if (getActivity().isDestroyed()) {
            return;
        }
        showError(error);
    }

    @Override
    public void showControls(boolean show) {
        setControlsVisibility(show, true);
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        this.videoPath = videoUrl;
        super.setVideoUrl(videoUrl);
    }

    @Override
    public void resumePlay() {
        this.playerController.startPlay();
    }

    /**
     * With animation, each view fades to the target alpha; without it, the alpha is set
     * immediately. Clickable and enabled follow show, so hidden controls cannot be tapped.
     */
    private void setControlsVisibility(boolean show, boolean withAnimation) {
        float alpha = show ? 1.0f : 0.0f;
        if (withAnimation) {
            this.bottomBar.animate().alpha(alpha);
            this.topBar.animate().alpha(alpha);
            this.playButton.animate().alpha(alpha);
            this.seekBar.animate().alpha(alpha);
            this.progressText.animate().alpha(alpha);
            this.durationText.animate().alpha(alpha);
            this.closeButton.animate().alpha(alpha);
        } else {
            this.bottomBar.setAlpha(alpha);
            this.topBar.setAlpha(alpha);
            this.playButton.setAlpha(alpha);
            this.seekBar.setAlpha(alpha);
            this.progressText.setAlpha(alpha);
            this.durationText.setAlpha(alpha);
            this.closeButton.setAlpha(alpha);
        }
        this.playButton.setClickable(show);
        this.seekBar.setEnabled(show);
        this.closeButton.setClickable(show);
    }

    @Override
    protected void onSeek(long position) {
        if (!this.seeking) {
            updateProgress(position);
        }
    }

    public void setPlayReportListener(PlayReportListener l) {
        this.playReportListener = l;
    }

    private void updateProgress(long position) {
        // Maps position to bar progress: with max 1000, 15000 ms of 60000 ms gives 250. A zero
        // duration gives 0 instead of dividing by zero.
        updateSeekBar(getDurationMs() > 0 ? (int) ((((long) this.seekBar.getMax()) * position) / getDurationMs()) : 0);
    }

    private void seekToProgress(int progress) {
        // Inverse of updateProgress: progress 250 of 1000 on a 60000 ms video seeks to 15000 ms.
        seekTo((((long) progress) * getDurationMs()) / ((long) this.seekBar.getMax()));
    }

    @Override
    protected void onBuffering(boolean buffering) {
        updateLoadingState(buffering);
    }

    @Override
    public void onIdle() {
    }
}
