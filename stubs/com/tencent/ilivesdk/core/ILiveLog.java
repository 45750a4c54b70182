// Stand-in for the maker's live audio/video SDK: its log, written to android.util.Log.
package com.tencent.ilivesdk.core;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Forwards each call to android.util.Log (kd debug, ki info, kw and dw warn, ke error), adding any
 * extras or error fields to the message.
 */
public final class ILiveLog {
    /** Log levels, from none to all. */
    public enum TILVBLogLevel { OFF, ERROR, WARN, INFO, DEBUG }

    /** Key-values added to a line. */
    public static class LogExts {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public LogExts put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }

    private ILiveLog() {
    }

    public static void kd(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void ki(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void ki(String tag, String msg, LogExts exts) {
        Log.i(tag, msg + " " + exts);
    }

    public static void kw(String tag, String msg, LogExts exts) {
        Log.w(tag, msg + " " + exts);
    }

    public static void ke(String tag, String msg, String module, int errCode, String errMsg) {
        Log.e(tag, msg + " module=" + module + " errCode=" + errCode + " errMsg=" + errMsg);
    }

    public static void dw(String tag, String msg, LogExts exts) {
        Log.w(tag, msg + " " + exts);
    }
}
