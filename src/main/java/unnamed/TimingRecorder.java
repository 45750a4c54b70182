package unnamed;

/** Logs when a named step of the app's start or login happened. */
public final class TimingRecorder {
    private TimingRecorder() {
    }

    public static void record(String step, long timeMillis) {
        Logger3.info("TimingRecorder", step + " at " + timeMillis);
    }
}
