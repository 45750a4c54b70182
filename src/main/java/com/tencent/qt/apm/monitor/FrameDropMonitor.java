/*
 * Measures dropped frames per page with a Choreographer frame callback that re-posts itself every
 * frame and compares consecutive frame timestamps. Each gap becomes a dropped-frame count tallied
 * into six buckets, which reportFps sends or records for the current page and then clears; reports
 * happen when an activity pauses and when scrolling ends. With skipShortRecords set, only frames
 * during scrolling count; ScrollResetHelper.markScrolling sets the scrolling flag, and it is
 * cleared 500 ms after the last call. Going to the background sets paused, so the next frame stops
 * monitoring, and returning to the foreground restarts it with the same output flags.
 */
package com.tencent.qt.apm.monitor;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityCallbackBase;
import unnamed.ActivityLifecycleTracker;
import unnamed.ActivityLifecycleTracker.AppStateCallback;
import unnamed.ApmManager;
import unnamed.ApmReportManager;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class FrameDropMonitor extends ActivityCallbackBase {
    private static volatile FrameDropMonitor instance;
    private boolean started = false;
    private long activityStartTime = 0L;
    private String currentActivity = "";
    private boolean uploadEnabled = false;
    private boolean logEnabled = false;
    /**
     * Nanosecond frame timestamp where the measured window starts; 0 means no window is open.
     */
    private long frameStartTime = 0L;
    /**
     * Nanosecond timestamp of the last frame whose gap was counted; together with frameStartTime
     * it gives the window length.
     */
    private long lastDropTime = 0L;
    /**
     * When true, only frames while scrolling is set are counted, and windows shorter than 2 s are
     * not reported.
     */
    private boolean skipShortRecords = true;
    /**
     * Set by ScrollResetHelper.markScrolling and cleared by ScrollResetTask or by a reset.
     */
    boolean scrolling = false;

    private FrameDropCallback frameCallback = new FrameDropCallback();
    private static boolean listenersRegistered;
    /**
     * Set when the app goes to the background; the next frame callback then stops instead of
     * re-posting.
     */
    private static boolean paused;

    private static final String TAG = "g";

    private static int resetDelayMs = 500;

    private FrameDropMonitor() {

    }

    public static FrameDropMonitor getInstance() {
        if (instance == null) {
            synchronized (FrameDropMonitor.class) {
                if (instance == null) {
                    instance = new FrameDropMonitor();
                }
            }
        }
        return instance;
    }


    private class FrameDropCallback implements Choreographer.FrameCallback {

        /**
         * Timestamp of the previous frame in nanoseconds; 0 makes the next frame only establish a
         * baseline.
         */
        private long lastFrameTime = 0L;

        public void doFrame(long currentTime) {
            /* skipShortRecords为true时,只统计滑动过程中的掉帧率;
            为false时,页面中只要有掉帧就会被统计进去.
             */
            boolean skip = skipShortRecords;
            int dropped;
            if (skip) {
                // 说明处于滑动状态,就统计掉帧率,否则不需要统计,直接进行下一帧回调

                if (getInstance().scrolling) {
                    // The first scrolling frame after a reset only opens the window at its own
                    // timestamp; counting starts with the next frame.
                    if ((lastFrameTime > 0L) && (frameStartTime > 0L)) {
                        if (currentTime > lastFrameTime) {
                            float timeDiff = (currentTime - lastFrameTime) / 1000000.0F; // convert to ms

                            // Each 16.6 ms of gap is one frame period and a normal frame takes one
                            // period. So a 50 ms gap gives round(3.01) - 1 = 2 dropped, a 16 ms
                            // gap gives 0, and a gap under about 8.3 ms gives -1, which is
                            // ignored.
                            if (timeDiff > 0.0F) {
                                // how many frames we skipped
                                dropped = (int) Math.round(timeDiff / 16.6) - 1;
                                if (dropped >= 0) {
                                    // A frame with no drops still extends the window and counts in
                                    // bucket 0.
                                    lastDropTime = currentTime;
                                    countDroppedFrames(dropped);
                                }

                                if (dropped > 0) {
                                    logI("__dropFrame__dropFrameCount=" + dropped);

                                }
                            }
                        }
                    } else {
                        frameStartTime = currentTime;
                    }

                }
            } else {
                //如果 skipShortRecords 为false, 表示对于一个page只要有掉帧就会被统计进去.
                if ((lastFrameTime > 0L) && (currentTime > lastFrameTime)) {
                    // calculate the time difference
                    float timeDiff = (currentTime - lastFrameTime) / 1000000.0F; // convert to ms

                    // In this mode every gap after the first frame is counted, whether or not the
                    // page is scrolling.
                    if (timeDiff > 0.0F) {

                        // how many frames we skipped
                        dropped = (int) Math.round(timeDiff / 16.6) - 1;
                        if (dropped >= 0) {
                            lastDropTime = currentTime;
                            countDroppedFrames(dropped);
                        }

                        if (dropped > 0) {
                            logI("__dropFrame__dropFrameCount=" + dropped);

                        }
                    }
                }
            }
            // Updated on every frame, scrolling or not, so each gap is measured from the
            // immediately preceding frame.
            lastFrameTime = currentTime;

            // Not re-posting is what ends the frame loop; stopMonitoring then clears the state.
            if (paused) {
                stopMonitoring();
            } else {
                Choreographer.getInstance().postFrameCallback(frameCallback);
            }

        }


    }

    /**
     * Also clears started and the page name, so that startMonitoring can run fully again.
     */
    private void stopMonitoring() {
        if (!started) {
            return;
        }

        if (frameCallback != null) {
            frameCallback.lastFrameTime = 0L;
            started = false;
            DropFrameCounter.reset();
            currentActivity = "";
            activityStartTime = 0L;
            frameStartTime = 0L;
            scrolling = false;
        }
    }


    /**
     * Clears the counts and the window but keeps started and the page, so measurement continues
     * into a fresh window.
     */
    private void resetRecord() {
        if (!started) {
            return;
        }

        if (frameCallback != null) {
            frameCallback.lastFrameTime = 0L;
            DropFrameCounter.reset();
            frameStartTime = 0L;
            scrolling = false;
        }
    }

    /**
     * Debounces scrolling: each markScrolling call cancels the pending reset and schedules a new
     * one on its own thread.
     */
    public static class ScrollResetHelper {
        private static volatile ScrollResetHelper instance;

        private HandlerThread thread = new HandlerThread("resetScroll");

        Timer timer = null;
        TimerTask timerTask = null;

        private Handler handler;
        private Runnable resetTask;

        private ScrollResetHelper() {
            resetTask = new ScrollResetTask(this);

            thread.start();
            handler = new Handler(thread.getLooper());
        }

        public static ScrollResetHelper getInstance() {
            if (instance == null) {
                synchronized (ScrollResetHelper.class) {
                    if (instance == null) {
                        instance = new ScrollResetHelper();
                    }
                }
            }
            return instance;
        }

        public void markScrolling() {
            FrameDropMonitor.getInstance().scrolling = true;
            handler.removeCallbacks(resetTask);
            // For example, calls at 0 ms and 300 ms leave a single reset at 800 ms.
            handler.postDelayed(resetTask, resetDelayMs);

        }
    }

    public void enableLogging() {
        startMonitoring(false, true);

    }

    public void enableUpload() {
        startMonitoring(true, false);
    }

    /**
     * 上报掉帧率:
     */
    final void reportFps() {

        // There is nothing to report unless monitoring is running, a window was opened and at
        // least one gap was counted.
        if (!started || lastDropTime == 0L || frameStartTime == 0L) {

            return;
        }
        logI("准备上报FPS");

        String currentActivity;
        String curActivity = ActivityLifecycleTracker.getInstance().getCurrentPage();
        String activity = this.currentActivity;
        // While currentActivity is still empty, as in skipShortRecords mode, any non-null current
        // page starts with it and is used.
        if (curActivity != null && curActivity.startsWith(activity)) {
            currentActivity = curActivity;
        } else {
            currentActivity = activity;
        }

        // Converts nanoseconds to seconds: a 3,000,000,000 ns window gives 3.0 s.
        float totalTimeSecond = (this.lastDropTime - this.frameStartTime) / 1000000.0F / 1000.0F;
        // Short windows are discarded, not kept, so scrolls under 2 s never accumulate into a
        // report.
        if (skipShortRecords && totalTimeSecond < 2.0F) {
            this.resetRecord();
            logI("记录的时间太短不做上报");
            return;
        }
        int[] dropArray = DropFrameCounter.getCounts();

        if (dropArray == null) {
            return;
        }
        // The bucket index is sent as is; only non-empty buckets are reported or recorded.
        for (int i = 0; i < dropArray.length; ++i) {
            int dropCount = dropArray[i];
            if (dropCount > 0) {
                if (this.uploadEnabled) {
                    ApmReportManager.reportFps(currentActivity, i, dropCount, totalTimeSecond);
                    logI("curActivity=" + currentActivity + " i=" + i + " dropCount=" + dropCount + " totalTimeSecond" + totalTimeSecond);
                }
                if (this.logEnabled) {
                    ApmManager.recordInt(currentActivity, i, dropCount, totalTimeSecond);
                }
            }
        }
        // Clears the counts so the same drops are not reported twice.
        this.resetRecord();

        logI("上报完成");
    }

    @Override
    public void onActivityPaused(String content) {
        super.onActivityPaused(content);
        if (!started) {
            return;
        }
        reportFps();
    }

    private static class DropFrameCounter {
        /**
         * Six static buckets shared by all counting; getCounts returns this live array, not a
         * copy.
         */
        private static int[] dropCounts = new int[]{0, 0, 0, 0, 0, 0};

        private static int[] getCounts() {
            return dropCounts;
        }


        private static void reset() {
            for (int i = 0; i < dropCounts.length; i++) {
                dropCounts[i] = 0;
            }
        }

        private static void increment(int index) {
            if (index >= 0 && index <= 5) {
                dropCounts[index]++;
            }
        }
    }

    /**
     * Buckets: 0 and 1 dropped frames map to themselves, 2-4 to bucket 2, 5-8 to 3, 9-15 to 4, and
     * 16 or more to 5.
     */
    private static void countDroppedFrames(int dropCount) {
        switch (dropCount) {
            case 0:
                DropFrameCounter.increment(0);
                break;

            case 1:
                DropFrameCounter.increment(1);
                break;

            case 2:
            case 3:
            case 4:
                DropFrameCounter.increment(2);
                break;

            case 5:
            case 6:
            case 7:
            case 8:
                DropFrameCounter.increment(3);
                break;

            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                DropFrameCounter.increment(4);
                break;
            default:
                DropFrameCounter.increment(5);
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void startMonitoring(boolean reportFlag, boolean positionFlag) {

        // Output flags are only ever raised here, even when monitoring is already running.
        if (reportFlag) {

            uploadEnabled = true;
        }

        if (positionFlag) {
            logEnabled = true;
        }

        if (started) {
            return;
        }

        if (frameCallback == null) {
            frameCallback = new FrameDropCallback();
        }

        // Callbacks are registered once per process, and stopMonitoring does not remove them.
        if (!listenersRegistered) {
            ActivityLifecycleTracker.getInstance().registerAppStateCallback(FrameLifecycleListener.getInstance());
            ActivityLifecycleTracker.getInstance().registerActivityCallback(getInstance());
            listenersRegistered = true;
        }

        // Resetting lastFrameTime keeps the first frame after a restart from counting the whole
        // time monitoring was stopped.
        frameCallback.lastFrameTime = 0L;
        Choreographer.getInstance().postFrameCallback(frameCallback);

        started = true;
        logI("__start__");
    }


    private static void logI(String s) {
        if (ApmManager.enabled) {
            Log.i("<APM>", "[" + TAG + "] -- " + s);
        }
    }

    @Override
    public void onActivityCreated(String currentActivity) {
        super.onActivityCreated(currentActivity);
        boolean isStartedMonitoring = started;
        if (!isStartedMonitoring) {
            return;
        }

        // Only in whole-page mode does a new activity become the tracked page with fresh counts;
        // in scrolling mode the window is reset on resume instead.
        if (!skipShortRecords) {
            // activityStartTime starts from Activity.onCreate()
            activityStartTime = SystemClock.uptimeMillis();
            this.currentActivity = currentActivity;
            DropFrameCounter.reset();

            logI("onActivityCreated");

        }

    }


    @Override
    public void onActivityResumed(String activity) {
        super.onActivityResumed(activity);
        if (!started) {
            return;
        }
        // Starting each resumed page from an empty window keeps drops from the previous page out
        // of its reports.
        if (skipShortRecords) {

            resetRecord();

        }

    }

    private static class FrameLifecycleListener implements AppStateCallback {
        private static volatile FrameLifecycleListener instance;

        public static FrameLifecycleListener getInstance() {
            if (instance == null) {
                synchronized (FrameLifecycleListener.class) {
                    if (instance == null) {
                        instance = new FrameLifecycleListener();
                    }
                }
            }
            return instance;
        }

        @Override
        public void onAppStateChanged(boolean isForeground) {
            if (isForeground) {

                // If the app returns before the next frame has stopped monitoring, started is
                // still true, so this only clears paused and the existing loop continues.
                FrameDropMonitor.getInstance().startMonitoring(FrameDropMonitor.getInstance().uploadEnabled, FrameDropMonitor.getInstance().logEnabled);
                paused = false;
            } else {
                paused = true;
            }
        }
    }
}
