// Stand-in for the Weibo SDK: no Weibo app is reached; sign-in answers at once with the local Weibo user of this install (a random uid) and a new local token valid for 30 days.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;

import java.util.UUID;

public class SsoHandler {
    private static final long LOCAL_TOKEN_MILLIS = 30L * 24 * 3600 * 1000;

    private final Activity activity;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    public void authorizeClientSso(WbAuthListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences("weibo_local_user", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = String.valueOf(1000000000L + (UUID.randomUUID().getMostSignificantBits() & 0x7fffffffL));
            prefs.edit().putString("uid", uid).apply();
        }
        Oauth2AccessToken token = new Oauth2AccessToken(uid, "local_wb_" + UUID.randomUUID().toString().replace("-", ""),
                "", System.currentTimeMillis() + LOCAL_TOKEN_MILLIS);
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(token));
    }

    /** Sign-in results come through the listener, not through activity results. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
