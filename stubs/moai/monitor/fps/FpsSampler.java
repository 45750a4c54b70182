// Stand-in for the frame-rate monitor library: the display's frame interval that frame rates are measured against.
package moai.monitor.fps;

public class FpsSampler {
    private final long frameIntervalNanos;

    public FpsSampler(float refreshRate) {
        this.frameIntervalNanos = (long) (1_000_000_000L / refreshRate);
    }

    public long getFrameIntervalNanos() {
        return frameIntervalNanos;
    }
}
