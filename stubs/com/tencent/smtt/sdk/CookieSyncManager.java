// Stand-in for the X5 web view SDK: syncing cookies is flushing android.webkit.CookieManager.
package com.tencent.smtt.sdk;

import android.content.Context;

public final class CookieSyncManager {
    private static final CookieSyncManager INSTANCE = new CookieSyncManager();

    public static CookieSyncManager createInstance(Context context) {
        return INSTANCE;
    }

    public static CookieSyncManager getInstance() {
        return INSTANCE;
    }

    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
