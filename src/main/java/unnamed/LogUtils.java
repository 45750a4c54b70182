package unnamed;

/** Logger3 under another name: a logger bound to a tag. */
public final class LogUtils {
    private LogUtils() {
    }

    public static class Logger extends Logger3.TaggedLogger {
        public Logger(String tag) {
            super(tag);
        }
    }
}
