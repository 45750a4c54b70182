// Stand-in for the maker's push SDK: no push server is reached; registering hands back this device's local token, binding succeeds.
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPushManager {
    private XGPushManager() {
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        callback.onSuccess(XGPushConfig.getToken(context), 0);
    }

    public static void bindAccount(Context context, String account, XGIOperateCallback callback) {
        callback.onSuccess(XGPushConfig.getToken(context), 0);
    }

    public static void delAccount(Context context, String account) {
    }
}
