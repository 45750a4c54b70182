/*
 * Holds one process-wide Context; CoreInitializer.initialize stores it, and getContext returns
 * null until then.
 */
package com.tencent.wetalk.core;

import android.content.Context;

public final class AppContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    static void setContext(Context context) {
        AppContextHolder.context = context;
    }
}
