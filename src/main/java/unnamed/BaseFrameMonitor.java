/*
 * Drives a per-frame loop on the Choreographer. start registers the callback, and each doFrame
 * hands the frame time to the subclass, records it and re-registers. stop passes the recorded
 * times to onFramesCollected. The loop ends lazily: after stop, the next doFrame sees the flag
 * cleared and does not post again.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moai.monitor.fps.FpsCalculator;
import moai.monitor.fps.FpsSampler;

public abstract class BaseFrameMonitor implements Choreographer.FrameCallback {

    protected FpsSampler sampler;
    private boolean isCollecting = false;
    protected List<Long> frameTimes = new ArrayList<>();
    protected boolean recordFrames = true;

    public void setSampler(FpsSampler sampler) {
        this.sampler = sampler;
    }

    public void start() {
        this.isCollecting = true;
        // Removing before posting keeps a second start call from leaving two callbacks queued.
        Choreographer.getInstance().removeFrameCallback(this);
        Choreographer.getInstance().postFrameCallback(this);
        this.frameTimes.clear();
        onStart();
    }

    protected void onStart() {

    }

    public void stop() {
        // The list handed over is a read-only view of frameTimes, and frameTimes is cleared on the
        // next line, so a subclass must copy the list to keep it.
        onFramesCollected(Collections.unmodifiableList(frameTimes));
        frameTimes.clear();
        this.isCollecting = false;
    }

    @Override
    public void doFrame(long frame) {
        if (!isCollecting) {
            frameTimes.clear();
            return;
        }
        onFrame(frame);
        if (recordFrames) {
            this.frameTimes.add(frame);
        }
        Choreographer.getInstance().postFrameCallback(this);
    }

    public boolean isRunning() {
        return isCollecting;
    }

    protected abstract void onFrame(long timeNs);

    protected abstract void onFramesCollected(List<Long> list);

    protected long computeFps(FpsSampler sampler, List<Long> frames) {
        return FpsCalculator.calculate(sampler, frames, FpsCalculator.collectIntervals(sampler, frames)).getValue();
    }

}
