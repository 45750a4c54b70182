/*
 * Base for cached futures that shares one tagged logger and one application Context, set through
 * setContext, across every subclass.
 */
package com.tencent.wglogin.wgaccess;

import android.content.Context;

import unnamed.Logger3;

public class CachedFutureBase extends WGAFuture {
    protected static final Logger3.TaggedLogger cacheLogTag = new Logger3.TaggedLogger("WGAccess", "CachedFuture");

    private static Context context;

    static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    protected CachedFutureBase() {
        super(null);
    }
}
