/*
 * Each window starts the frame source. One second later, run stops it, turns the frame times into
 * a rate and starts a new window while the session is still running. stop ends the repeat and
 * reports the partial window. All posting runs through a Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import moai.monitor.fps.FpsCalculator;
import moai.monitor.fps.FpsSampler;
import moai.monitor.fps.FpsSource;

/**
 * Measures the frame rate on the main thread in windows of one second and posts each window's
 * result ("page,fps" and a line break) to EventHub, with the page as extra.
 */
public class FpsSession implements Runnable {
    private static final long WINDOW_MS = 1000L;

    private final FpsSource source;
    private final FpsSampler sampler;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guards start and stop against repeated calls; run reads it to decide whether to open another
     * window.
     */
    private boolean running;

    FpsSession(FpsSource source, FpsSampler sampler) {
        this.source = source;
        this.sampler = sampler;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        source.start();
        handler.postDelayed(this, WINDOW_MS);
    }

    void stop() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(this);
        // The partial last window is reported too, with the frames gathered since the last
        // restart.
        post(source.stop());
    }

    @Override
    public void run() {
        post(source.stop());
        if (running) {
            source.start();
            handler.postDelayed(this, WINDOW_MS);
        }
    }

    private void post(List<Long> frames) {
        // At least two frame times are needed to make one interval; a window with fewer is not
        // reported.
        if (frames.size() < 2) {
            return;
        }
        long fps = FpsCalculator.calculate(sampler, frames, FpsCalculator.collectIntervals(sampler, frames)).getValue();
        String page = ActivityLifecycleTracker.getInstance().getCurrentPage();
        EventHub.post(page + "," + fps + "\n", page);
    }
}
