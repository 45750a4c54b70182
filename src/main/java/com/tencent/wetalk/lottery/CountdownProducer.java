/*
 * Produces periodic ticks that report total elapsed time, which is a fixed base offset plus real
 * time since construction. start posts an Android Handler message. While the producer is running,
 * each delivered message calls the TickListener with the current total and re-posts itself after
 * delayMillis, so ticks repeat until stop clears running and removes pending messages. The handler
 * holds the producer only through a weak reference, so once the producer is collected the tick
 * chain ends quietly.
 */
package com.tencent.wetalk.lottery;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.tencent.qqgamemi.log.ALog;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownProducer {
    private static final ALog.ALogger logger;
    /**
     * Milliseconds already counted before this producer was built, added to live elapsed time in
     * getTotalElapsed.
     */
    private final long baseElapsed;
    private CountdownProducer.CountdownHandler handler;
    private CountdownProducer.TickListener listener;
    private long delayMillis;
    private boolean running;
    /**
     * Taken at construction, not at start, so the reported total keeps counting across stop and
     * restart.
     */
    private final long startTime;
    public static final CountdownProducer.Companion Companion = new CountdownProducer.Companion(null);

    public static final long getDelayMillis(CountdownProducer producer) {
        return producer.delayMillis;
    }

    public static final boolean isRunning(CountdownProducer producer) {
        return producer.running;
    }

    public static final long totalElapsed(CountdownProducer producer) {
        return producer.getTotalElapsed();
    }

    private final long getElapsedSinceStart() {
        return SystemClock.elapsedRealtime() - this.startTime;
    }

    /**
     * Example: baseElapsed 5000 with 1200 ms of realtime since construction gives 6200.
     */
    private final long getTotalElapsed() {
        return this.baseElapsed + this.getElapsedSinceStart();
    }

    public final CountdownProducer.TickListener getListener() {
        return this.listener;
    }

    public final void setTickListener(CountdownProducer.TickListener listener) {
        this.listener = listener;
    }

    /**
     * Both steps matter: removing messages cancels the pending tick, and clearing running stops
     * handleMessage from re-posting.
     */
    public final void stop() {
        logger.i("stop");
        this.running = false;
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void start(long delayMillis) {
        // Calls made while already running are ignored, including a new delayMillis, so call stop
        // first to change the interval.
        if (!this.running) {
            logger.i("start(" + delayMillis + ')');
            this.running = true;
            this.delayMillis = delayMillis;
            // Drops any stale message so only one chain runs; the first tick arrives after one
            // full delay, not immediately.
            this.handler.removeCallbacksAndMessages(null);
            this.handler.sendEmptyMessageDelayed(0, this.delayMillis);
        }
    }

    public CountdownProducer(long baseElapsed) {
        this.baseElapsed = baseElapsed;
        // Default interval of 2000 ms, replaced by whatever start receives.
        this.delayMillis = 2000L;
        this.startTime = SystemClock.elapsedRealtime();
        this.handler = new CountdownProducer.CountdownHandler(this);
    }

    static {
        logger = new ALog.ALogger("CountdownProducer");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class CountdownHandler extends Handler {
        private WeakReference<CountdownProducer> countdownProducer;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CountdownProducer producer = this.countdownProducer != null ? this.countdownProducer.get() : null;
            if (producer != null && CountdownProducer.isRunning(producer)) {
                CountdownProducer.TickListener tickListener = producer.getListener();
                if (tickListener != null) {
                    tickListener.onTick(CountdownProducer.totalElapsed(producer));
                }

                this.sendEmptyMessageDelayed(0, CountdownProducer.getDelayMillis(producer));
            }
        }

        public CountdownHandler(CountdownProducer countdownProducer) {
            super();
            Intrinsics.checkParameterIsNotNull(countdownProducer, "countdownProducer");
            this.countdownProducer = new WeakReference<>(countdownProducer);
        }
    }

    public interface TickListener {
        void onTick(long elapsedMillis);
    }
}
