package unnamed;

/**
 * Logger3 under another name: static calls with a tag, and a logger bound to a tag.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String msg) {
        Logger3.debug(tag, msg);
    }

    public static void w(String tag, String msg) {
        Logger3.warn(tag, msg);
    }

    public static class Logger extends Logger3.TaggedLogger {
        public Logger(String tag) {
            super(tag);
        }

        public Logger(String tag, String subTag) {
            super(tag, subTag);
        }
    }
}
