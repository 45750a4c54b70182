// Stand-in for the maker's log library: writes to android.util.Log.
package com.tencent.qqgamemi.log;

import android.util.Log;

public final class ALog {
    /** A log of one tag; with a module name, lines start with it. */
    public static class ALogger {
        private final String tag;
        private final String prefix;

        public ALogger(String tag) {
            this(tag, null);
        }

        public ALogger(String tag, String module) {
            this.tag = tag;
            this.prefix = module == null ? "" : module + ": ";
        }

        public void v(String msg) {
            Log.v(tag, prefix + msg);
        }

        public void d(String msg) {
            Log.d(tag, prefix + msg);
        }

        public void i(String msg) {
            Log.i(tag, prefix + msg);
        }

        public void w(String msg) {
            Log.w(tag, prefix + msg);
        }

        public void e(String msg) {
            Log.e(tag, prefix + msg);
        }
    }

    private ALog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
