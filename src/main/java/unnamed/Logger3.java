/*
 * Static logging facade that passes each call to a replaceable LogDelegate, which defaults to
 * Android's Log. TaggedLogger builds on it: it fixes a tag, prefixes each message with an optional
 * class name, an optional sub-tag and the current thread name, and drops every message while muted
 * is true. Both paths look up the delegate on every call, so a delegate installed later applies to
 * all existing loggers.
 */
package unnamed;

import android.util.Log;

public class Logger3 {
    public static void error(String tag, String msg) {
        getDelegate().error(tag, msg);
    }

    public static void info(String tag, String msg) {
        getDelegate().info(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        getDelegate().verbose(tag, msg);
    }

    public static void warn(String tag, String msg) {
        getDelegate().warn(tag, msg);
    }

    public static void debug(String tag, String msg) {
        getDelegate().debug(tag, msg);
    }

    /**
     * Delegates to the holder so that the lazy default and any replacement are chosen in one
     * place.
     */
    private static LogDelegate getDelegate() {
        return LogDelegateHolder.getDelegate();
    }

    /**
     * Maps each level one-to-one to the matching android.util.Log method, with no extra
     * formatting.
     */
    public static class AndroidLogDelegate implements LogDelegate {
        @Override
        public void debug(String tag, String msg) {
            Log.d(tag, msg);
        }

        @Override
        public void error(String tag, String msg) {
            Log.e(tag, msg);
        }

        @Override
        public void info(String tag, String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void verbose(String tag, String msg) {
            Log.v(tag, msg);
        }

        @Override
        public void warn(String tag, String msg) {
            Log.w(tag, msg);
        }
    }

    /**
     * A delegate receives the tag and the message already formatted; it only chooses where they
     * go.
     */
    public interface LogDelegate {
        void debug(String tag, String msg);

        void error(String tag, String msg);

        void info(String tag, String msg);

        void verbose(String tag, String msg);

        void warn(String tag, String msg);
    }

    /**
     * Holds the process-wide delegate that every static call and every TaggedLogger share.
     */
    public static class LogDelegateHolder {
        private static LogDelegate delegate;

        /**
         * Created on first use. Because a null delegate is replaced here, setting null later
         * restores the Android default.
         */
        private static LogDelegate getDelegate() {
            if (delegate == null) {
                delegate = new AndroidLogDelegate();
            }
            return delegate;
        }

        /**
         * Replaces the delegate for all later calls, including calls from TaggedLogger instances
         * that already exist.
         */
        public static void setDelegate(LogDelegate delegate) {
            LogDelegateHolder.delegate = delegate;
        }
    }

    public static class TaggedLogger {
        private boolean muted;
        private String subTag;
        private Class<?> tag;
        private String tagString;

        public TaggedLogger(String tag) {
            this(tag, null, null);
        }

        public TaggedLogger(String tag, String subTag) {
            this(tag, null, subTag);
        }

        /**
         * When tag is null and origin is given, the class's simple name becomes the tag and origin
         * is dropped, so the name is not repeated in the message prefix. Example: (null,
         * Foo.class, "x") gives tag "Foo" and message "<x>(main) hi"; ("T", Foo.class, "x") gives
         * tag "T" and message "[Foo]<x>(main) hi". If both are null, the tag passed on stays null.
         */
        public TaggedLogger(String tag, Class<?> origin, String subTag) {
            this.tagString = tag;
            this.subTag = subTag;
            this.tag = origin;
            if (tag == null && origin != null) {
                this.tagString = origin.getSimpleName();
                this.tag = null;
            }
        }

        private LogDelegate getDelegate() {
            return Logger3.getDelegate();
        }

        /**
         * Builds "[Class]<subTag>(thread) content", leaving out any bracket part whose field is
         * null; the thread is the caller's current thread.
         */
        private String formatMessage(String content) {
            StringBuilder finalMsg = new StringBuilder();
            if (this.tag != null) {
                finalMsg.append("[").append(this.tag.getSimpleName()).append("]");
            }
            if (this.subTag != null) {
                finalMsg.append("<").append(this.subTag).append(">");
            }
            finalMsg.append("(").append(Thread.currentThread().getName()).append(") ").append(content);
            return finalMsg.toString();
        }

        public void debug(String msg) {
            // The muted check comes before formatting, so a muted logger also skips building the
            // string.
            if (!this.muted) {
                getDelegate().debug(this.tagString, formatMessage(msg));
            }
        }

        /** Plain trace lines (state changes, script results) go out at debug level. */
        public void log(String msg) {
            debug(msg);
        }

        public void info(String msg) {
            if (!this.muted) {
                getDelegate().info(this.tagString, formatMessage(msg));
            }
        }

        public void error(String msg) {
            if (!this.muted) {
                getDelegate().error(this.tagString, formatMessage(msg));
            }
        }

        public void verbose(String msg) {
            if (!this.muted) {
                getDelegate().verbose(this.tagString, formatMessage(msg));
            }
        }

        public void warn(String msg) {
            if (!this.muted) {
                getDelegate().warn(this.tagString, formatMessage(msg));
            }
        }
    }
}
