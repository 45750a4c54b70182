package unnamed;

import android.os.SystemClock;

/** Measures the time since it was made. */
public final class StopWatch {
    private final long start = SystemClock.elapsedRealtime();

    public long elapsedMillis() {
        return SystemClock.elapsedRealtime() - start;
    }
}
