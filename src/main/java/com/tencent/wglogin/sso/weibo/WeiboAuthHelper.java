package com.tencent.wglogin.sso.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.wglogin.datastruct.SsoLicense;
import com.tencent.wglogin.sso.Credential;

import unnamed.Logger3;

/**
 * Wraps the Weibo SDK. It installs the SDK, starts client SSO, and holds the session state that
 * WeiboAuthManager reads.
 */
public class WeiboAuthHelper {
    private Context context;
    private Handler handler;
    private String appId;
    private SsoHandler ssoHandler;
    // 授权成功的凭证
    private Oauth2AccessToken accessToken;
    private AuthClearListener listener;
    private WeiboLicense license;
    private boolean authorized;

    /**
     * @param appId 填写在开发者后台申请的 AppKey;
     */
    public WeiboAuthHelper(Context context, String appId) {
        this.context = context;
        initSdk(appId);
    }

    /**
     * reset session info
     */
    private void resetSession() {
        authorized = false;
        license = null;
    }

    public void setListener(AuthClearListener listener) {
        this.listener = listener;
    }

    /**
     * 获取userId
     */
    public String getUserId() {
        Credential license = this.license;
        if (license == null) {
            return null;
        }
        return license.getUserId();
    }

    /**
     * 是否已经授权
     */
    public boolean isAuthorized() {
        return authorized;
    }

    public void clear() {
        // Order of clearing: the stored token is removed, the in-memory token is replaced by an
        // empty one, and the listener is told. The listener reports UNKNOWN and releases its
        // authorizer if that is still the current one. Session flags are reset last.
        AccessTokenKeeper.clear(context);
        accessToken = new Oauth2AccessToken();
        notifyCleared("");
        resetSession();
    }

    /**
     * 初始化SDK
     */
    private void initSdk(String appId) {
        try {
            WbSdk.install(context, new AuthInfo(context, appId, "https://api.weibo.com/oauth2/default.html",
                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
        } catch (Throwable e) {
            Logger3.debug("WeiboAuthHelper", "WbSdk.install failed: appId:" + appId + " ,errormsg:" + e.getMessage());
            // Rethrown so the constructor, and with it the manager, fails. handler, appId and the
            // token are set only after install succeeds.
            throw e;
        }

        handler = new Handler(Looper.getMainLooper());
        this.appId = appId;
        // Loads any token stored by an earlier session.
        accessToken = AccessTokenKeeper.readAccessToken(context);
    }

    private void notifyCleared(String userId) {
        if (listener != null) {
            listener.onCleared(userId);
        }
    }

    /**
     * 微博授权
     */
    public void login(Activity activity) {
        Logger3.info("WeiboAuthHelper", "login start");
        // A new SsoHandler is made for each login. handleActivityResult routes to the most recent
        // one and ignores results that come before any login.
        ssoHandler = new SsoHandler(activity);
        ssoHandler.authorizeClientSso(new WeiboSsoListener());
    }

    /**
     * 获取微博license
     */
    public SsoLicense getLicense() {
        return license;
    }

    /**
     * 微博返回处理
     *
     * @param requestCode Activity 的 requestCode
     * @param resultCode  Activity 的 resultCode
     * @param data        Activity 的 Intent 数据
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    public interface AuthClearListener {
        void onCleared(String userId);
    }

    /**
     * 微博登录回调
     */
    private class WeiboSsoListener implements WbAuthListener {

    }
}
