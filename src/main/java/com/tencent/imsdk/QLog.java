package com.tencent.imsdk;

import android.util.Log;

/** The IM SDK's log: a tag, a level of detail (unused here) and the line. */
public class QLog {
    public static void e(String tag, int level, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, int level, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, int level, String msg) {
        Log.d(tag, msg);
    }
}
