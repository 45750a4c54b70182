// Stand-in for the Weibo SDK: keeps the token in a SharedPreferences file.
package com.sina.weibo.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

public final class AccessTokenKeeper {
    private AccessTokenKeeper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("weibo_access_token", Context.MODE_PRIVATE);
    }

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        if (context == null || token == null) {
            return;
        }
        prefs(context).edit().putString("uid", token.getUid()).putString("access_token", token.getToken())
                .putString("refresh_token", token.getRefreshToken()).putLong("expires_in", token.getExpiresTime()).apply();
    }

    public static Oauth2AccessToken readAccessToken(Context context) {
        SharedPreferences p = prefs(context);
        return new Oauth2AccessToken(p.getString("uid", ""), p.getString("access_token", ""),
                p.getString("refresh_token", ""), p.getLong("expires_in", 0));
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
