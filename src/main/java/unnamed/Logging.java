package unnamed;

/**
 * Logger3 under another name: loggers bound to a tag and an optional sub-tag.
 */
public final class Logging {
    private Logging() {
    }

    public static class Logger extends Logger3.TaggedLogger {
        public Logger(String tag) {
            super(tag);
        }

        public Logger(String tag, String subTag) {
            super(tag, subTag);
        }
    }

    public static class TaggedLogger extends Logger3.TaggedLogger {
        public TaggedLogger(String tag) {
            super(tag);
        }

        public TaggedLogger(String tag, String subTag) {
            super(tag, subTag);
        }
    }
}
