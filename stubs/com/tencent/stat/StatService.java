// Stand-in for the maker's analytics SDK: reports go nowhere (no analytics server is reached); calls are logged.
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

import java.util.Properties;

public final class StatService {
    private static final String TAG = "StatService";

    private StatService() {
    }

    /**
     * No page session is timed here. The real SDK starts and ends page tracking with onResume and
     * onPause.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void trackBeginPage(Context context, String page) {
        Log.v(TAG, "begin page " + page);
    }

    public static void trackEndPage(Context context, String page) {
        Log.v(TAG, "end page " + page);
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
        Log.v(TAG, "event " + eventId + " " + properties);
    }

    public static void trackCustomBeginKVEvent(Context context, String eventId, Properties properties) {
        Log.v(TAG, "begin event " + eventId + " " + properties);
    }

    public static void trackCustomEndKVEvent(Context context, String eventId, Properties properties) {
        Log.v(TAG, "end event " + eventId + " " + properties);
    }

    public static void reportMultiAccount(Context context, StatMultiAccount account) {
    }

    public static void removeMultiAccount(Context context, StatMultiAccount.AccountType type) {
    }
}
