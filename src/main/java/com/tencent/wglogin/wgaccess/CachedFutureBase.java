package com.tencent.wglogin.wgaccess;

import android.content.Context;

import unnamed.Logger;

public class CachedFutureBase extends WGAFuture {
    protected static final Logger.TaggedLogger cacheLogTag = new Logger.TaggedLogger("WGAccess", "CachedFuture");

    private static Context context;

    static void setContext(Context ctx) {
        // Only the application context is kept in the static field, so a passed Activity is not
        // held by it.
        context = ctx.getApplicationContext();
    }

    protected CachedFutureBase() {
        super(null);
    }
}
