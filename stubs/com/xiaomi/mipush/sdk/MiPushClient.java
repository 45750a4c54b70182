// Stand-in for the Xiaomi push SDK: no Xiaomi push runs, so it has no notifications to clear.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static void clearNotification(Context context) {
    }
}
