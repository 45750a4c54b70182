// Stand-in for the frame-rate monitor library: frame rate from frame times (nanoseconds), at most the display's rate.
package moai.monitor.fps;

import java.util.ArrayList;
import java.util.List;

public final class FpsCalculator {
    /** A computed frame rate. */
    public static final class Result {
        private final Long value;

        Result(long value) {
            this.value = value;
        }

        public Long getValue() {
            return value;
        }
    }

    private FpsCalculator() {
    }

    /** The gaps between consecutive frames. */
    public static List<Long> collectIntervals(FpsSampler sampler, List<Long> frames) {
        List<Long> intervals = new ArrayList<>();
        for (int i = 1; i < frames.size(); i++) {
            intervals.add(frames.get(i) - frames.get(i - 1));
        }
        return intervals;
    }

    /** Frames per second over the span of the frames: 0 with fewer than two frames. */
    public static Result calculate(FpsSampler sampler, List<Long> frames, List<Long> intervals) {
        long span = 0;
        for (long interval : intervals) {
            span += interval;
        }
        if (intervals.isEmpty() || span <= 0) {
            return new Result(0);
        }
        long fps = Math.round(intervals.size() * 1e9 / span);
        long max = Math.round(1e9 / sampler.getFrameIntervalNanos());
        return new Result(Math.min(fps, max));
    }
}
