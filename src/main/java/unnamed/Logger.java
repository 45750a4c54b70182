package unnamed;

/**
 * Logger3 under the name most of the app uses: static calls with a tag, or an instance bound to a tag.
 */
public class Logger extends Logger3.TaggedLogger {
    public Logger(String tag) {
        super(tag);
    }

    public Logger(String tag, String subTag) {
        super(tag, subTag);
    }

    public static void error(String tag, String msg) {
        Logger3.error(tag, msg);
    }

    public static void info(String tag, String msg) {
        Logger3.info(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Logger3.verbose(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Logger3.warn(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Logger3.debug(tag, msg);
    }

    public static class TaggedLogger extends Logger3.TaggedLogger {
        public TaggedLogger(String tag) {
            super(tag);
        }
    }
}
