/*
 * Base for access contexts, holding one process-wide application context set through setAppContext
 * and a shared tagged logger for cached-future messages.
 */
package com.tencent.wglogin.wgaccess;

import android.content.Context;

import unnamed.AppLog;

public class AccessContextBase extends MapInfoEvent {
    private static Context appContext;
    protected static final AppLog.TaggedLogger cachedFutureTag = new AppLog.TaggedLogger("WGAccess",
            "CachedFuture");

    static void setAppContext(Context context) {
        // Keeping the application context rather than the caller's avoids pinning a short-lived
        // context in a static field.
        appContext = context.getApplicationContext();
    }

    protected AccessContextBase() {
        super(null);
    }
}
