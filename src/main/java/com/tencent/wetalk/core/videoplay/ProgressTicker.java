package com.tencent.wetalk.core.videoplay;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A ticker for report a video playing progress.
 *
 */
abstract class ProgressTicker {

    private boolean running;
    /**
     * The handler binds to the looper of the thread that constructs the ticker.
     */
    private Handler tickHandler = new TickHandler(this);
    private FullQtVideoView videoView;

    /**
     * Report current position and duration by the video view and invoke
     * {@link #onProgress(int, int)}.
     */
    private void reportProgress() {
        // setVideoView must be called before start.
        onProgress((int) videoView.getCurrentPosition(),
            (int) videoView.getDuration());
    }

    /**
     * Assign the video view for the ticker detect the current playing time
     */
    public void setVideoView(FullQtVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Stop a started ticker. If the ticker have not been started, this call
     * have no affect.
     */
    public void stop() {
        // Only clears the flag. An already queued tick still fires, sees the flag and ends the
        // chain without reporting.
        running = false;
    }

    /**
     * Start the ticker, it will tick continuously until {@link #stop()} is
     * called.
     */
    public void start() {
        running = true;
        tickHandler.removeMessages(0);
        // The first tick runs as soon as the queue reaches it, not after 200 ms.
        tickHandler.sendEmptyMessage(0);
    }

    /**
     * Called on video playing progress reported.
     *
     * @param currentPosition Current playing positon
     * @param duration The duration of video
     */
    protected abstract void onProgress(int currentPosition, int duration);

    private static class TickHandler extends Handler {

        /**
         * A weak reference prevent the handler block the outter class object to
         * reclaim.
         */
        private WeakReference<ProgressTicker> ownerRef;

        TickHandler(ProgressTicker owner) {
            ownerRef = new WeakReference<ProgressTicker>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ProgressTicker owner = ownerRef.get();

            // Once the owner is collected, the tick chain stops.
            if (owner == null) {
                return;
            }

            if (!owner.running) {
                return;
            }

            owner.reportProgress();

            // Reschedules itself every 200 ms, which is about five reports a second.
            sendEmptyMessageDelayed(0,
                200);
        }
    }

}
