// Stand-in for the maker's push SDK: no push server is reached; registering hands back this device's local token, binding succeeds; like the SDK's, the callbacks come on a worker thread.
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPushManager {
    private XGPushManager() {
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        new Thread(() -> callback.onSuccess(XGPushConfig.getToken(context), 0)).start();
    }

    public static void bindAccount(Context context, String account, XGIOperateCallback callback) {
        new Thread(() -> callback.onSuccess(XGPushConfig.getToken(context), 0)).start();
    }

    public static void delAccount(Context context, String account) {
    }
}
