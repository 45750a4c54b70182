// Stand-in for the QQ sign-in and share SDK: no QQ app is reached. Sign-in answers at once with the local QQ user of this install (a random open id) and a new local access token; the session is kept in a SharedPreferences file. A share to QQ or QZone answers at once as done.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Every call of isQQInstalled answers true here. The real SDK reports whether the QQ app is
 * actually installed.
 */
public class Tencent {
    private static final long LOCAL_TOKEN_SECONDS = 90L * 24 * 3600;

    private final String appId;
    private final SharedPreferences prefs;
    private String openId;
    private String accessToken;
    /** When the token expires, in milliseconds. */
    private long expiresTime;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.prefs = context.getApplicationContext().getSharedPreferences("qq_local_session_" + appId, Context.MODE_PRIVATE);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /** Sign-in results come through {@link #login}'s listener, not through activity results. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isQQInstalled(Context context) {
        return true;
    }

    /**
     * No QQ app, web page or QQ server is reached, and scope and qrcode are ignored. The open id
     * is made once per install and kept in prefs, so it stays the same across sign-ins. The access
     * token is new on each call. The answer is posted to the main looper rather than given
     * synchronously, so the listener runs after login returns 0.
     */
    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        String localOpenId = prefs.getString("local_openid", null);
        if (localOpenId == null) {
            localOpenId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString("local_openid", localOpenId).apply();
        }
        JSONObject response = new JSONObject();
        try {
            response.put("openid", localOpenId)
                    .put("access_token", "local_qq_" + UUID.randomUUID().toString().replace("-", ""))
                    .put("expires_in", String.valueOf(LOCAL_TOKEN_SECONDS))
                    .put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(response));
        return 0;
    }

    /**
     * Both share calls ignore the activity and params and answer done with an empty JSON object.
     * The real SDK hands the share to QQ or QZone and can report errors or a cancel.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(new JSONObject()));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(new JSONObject()));
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
        expiresTime = 0;
        prefs.edit().remove("session").apply();
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
        saveSession();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresTime;
    }

    /** @param expiresIn seconds from now */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
        saveSession();
    }

    public boolean checkSessionValid(String appId) {
        JSONObject session = loadSession(appId);
        return session != null && session.optLong("expires_time") > System.currentTimeMillis();
    }

    public JSONObject loadSession(String appId) {
        String json = prefs.getString("session", null);
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public void initSessionCache(JSONObject session) {
        openId = session.optString("openid", null);
        accessToken = session.optString("access_token", null);
        expiresTime = session.optLong("expires_time");
    }

    private void saveSession() {
        try {
            prefs.edit().putString("session", new JSONObject().put("openid", openId).put("access_token", accessToken)
                    .put("expires_time", expiresTime).toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
