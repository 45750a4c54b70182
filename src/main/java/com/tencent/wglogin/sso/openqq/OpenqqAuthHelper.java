/*
 * Wraps the QQ Tencent SDK object for one app id: it starts login, turns the JSON login result
 * into an OpenqqCredential, restores a saved session, refreshes and logs out. Login outcomes go
 * from the SDK through tauthListener to the per-login listener, while refreshToken reports to
 * forwardListener; the isForward flag picks which one. The authorized flag and credential are
 * always set or cleared together. Every read of them first runs ensureInit, so a stored session is
 * loaded before the first answer.
 */
package com.tencent.wglogin.sso.openqq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.datastruct.SsoLicense;
import com.tencent.wglogin.sso.Credential;

import org.json.JSONObject;

import unnamed.Logger3;

/*
 * 登录鉴权相关的类
 * 需要传入登录 Activity的引用，但这个类并不持有引用
 */
public class OpenqqAuthHelper {
    /**
     * Stays null when Tencent.createInstance returns null; createTencent only logs that case.
     */
    public Tencent tencent;
    private Context context;
    /**
     * One listener serves both login and handleActivityResult, so results that arrive either way
     * take the same path to the listeners.
     */
    private IUiListener tauthListener = new JsonCompletionListener(this);


    public Tencent getTencent() {
        return tencent;
    }

    private OpenqqCredential credential;
    private boolean authorized;
    /**
     * Gets login results, login errors and onCleared from logout; each setListener call replaces
     * it.
     */
    private AuthListener listener;
    /**
     * Gets only refreshToken results; logout never reaches it.
     */
    private AuthListener forwardListener;
    private String appId;
    private boolean initialized;

    public OpenqqAuthHelper(Context context, String openqqAppid) {
        this.context = context;
        createTencent(openqqAppid);
    }

    private void reset() {
        authorized = false;
        credential = null;
    }


    /**
     * The flag is set only after restoreSession returns, so if restoreSession throws, the next
     * read tries again.
     */
    private void ensureInit() {
        if (initialized) { return; }
        restoreSession();

        this.initialized = true;
    }

    OpenqqCredential buildCredential() {
        OpenqqCredential credential = new OpenqqCredential(getTencent().getOpenId()); //openId
        credential.setAccessTicket(getTencent().getAccessToken());//access_token
        credential.setAppId(getTencent().getAppId());//appid

        long expiresDate = getTencent().getExpiresIn();
        credential.setExpiresDate(expiresDate);

        // The expired flag is fixed at build time: a credential built while the session is valid
        // keeps reporting not expired after the session lapses.
        credential.setExpired(!getTencent().checkSessionValid(appId));

        return credential;
    }

    public void setForwardListener(AuthListener listener) {
        this.forwardListener = listener;
    }

    /*
      每个登录过程的回调监听
    */
    public interface  AuthListener {
        void onSuccess(String uid, OpenqqCredential credential, boolean isForward);
        void onError(String uid, ResultCode errorCode, boolean isForward);
        void onCleared(String uid);
    }



    public String getUserId() {
        ensureInit();

        Credential current = credential;
        return current == null ? null : current.getUserId();
    }

    public boolean isAuthorized() {
        ensureInit();

        return authorized;
    }

    public boolean isAppInstalled() {
        return getTencent().isQQInstalled(context);

    }


    /**
     * The uid is read before logout and reset, because afterwards getUserId would return null.
     * Listeners hear onCleared even when nothing was authorized, with a null uid in that case.
     */
    public void logout() {
        String currentUid = getUserId();

        getTencent().logout(context);

        if (authorized) {
            reset();
        }

        notifyCleared(currentUid);
    }

    // 刷新登录
    public void refreshToken() {
        ensureInit();

        if (getTencent().checkSessionValid(appId)) {
            OpenqqCredential openqqCredential = buildCredential();
            notifySuccess(getTencent().getOpenId(), openqqCredential, true);

        } else {
            notifyFailure("", ResultCode.SSO_TOKEN_INVALID, true);
        }
    }

    private void notifyCleared(String uid) {
        if (listener != null) {
            listener.onCleared(uid);
        }
    }

    public SsoLicense getLicense() {
        ensureInit();
        
        return this.credential;
    }


    private void createTencent(String openqqAppid) {
        this.appId = openqqAppid;
        tencent = Tencent.createInstance(this.appId, context);

        if (tencent == null) {
            Logger3.error("OpenqqAuthHelper", "Tencent.createInstance create error");
            return;
        }


        Logger3.debug("OpenqqAuthHelper", "init mTencent:" + tencent +
                " openqqAppid:" + this.appId);

    }

    public void setListener(AuthListener listener) {
        this.listener = listener;
    }

    public void login(Activity activity) {

        Logger3.info("OpenqqAuthHelper", "login");


        getTencent().login(activity, "all", tauthListener,
                true);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, tauthListener);

    }

    void setCredential(OpenqqCredential credential) {
        this.authorized = true;
        this.credential = credential;
    }



    /**
     * access_token, expires_in and openid must all be present and non-empty. A missing key makes
     * getString throw into the catch, so both cases return false and leave the Tencent instance
     * unchanged.
     */
    public boolean applyToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token)
                    && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                getTencent().setAccessToken(token, expires);
                getTencent().setOpenId(openId);
                return true;
            }
            Logger3.debug("OpenqqAuthHelper", "initOpenidAndToken error");
        } catch (Exception e) {
            Logger3.error("OpenqqAuthHelper", e.getMessage());
        }
        return false;
    }

    /**
     * Example: refreshToken passes isForward true, so its result goes to forwardListener. If the
     * chosen listener is null, the result is dropped.
     */
    void notifySuccess(String uid, OpenqqCredential credential, boolean isForward) {
        if (!isForward) {
            if (listener != null) {
                listener.onSuccess(uid, credential, isForward);
            }
        } else {
            if (forwardListener != null) {
                forwardListener.onSuccess(uid, credential, isForward);
            }
        }
    }

    void notifyFailure(String uid, ResultCode errorCode, boolean isForward) {
        if (!isForward) {
            if (listener != null) {
                listener.onError(uid, errorCode, isForward);
            }
        } else {
            if (forwardListener != null) {
                forwardListener.onError(uid, errorCode, isForward);
            }
        }
    }

    /**
     * Changes nothing unless the session is valid and a saved session exists. In that case it
     * fills the SDK cache from the saved session and stores a credential built from that state.
     */
    public void restoreSession() {
        if (getTencent().checkSessionValid(appId)) {
            JSONObject ticketJson = getTencent().loadSession(appId);
            if (ticketJson != null) {
                getTencent().initSessionCache(ticketJson);
                setCredential(this.buildCredential());
            }
        }
    }


    /**
     * Turns raw SDK callbacks into login-path failures, all with an empty uid: a null or empty
     * JSON response and onError give SDK_ERROR, and onCancel gives CANCELED. Any other response
     * goes to onResult.
     */
    class UiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            if (response == null) {
                Logger3.error("OpenqqAuthHelper", "BaseUiListener doComplete SDK_ERROR response is null");
                notifyFailure("", ResultCode.SDK_ERROR, false);
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (jsonResponse != null && jsonResponse.length() == 0) {
                Logger3.error("OpenqqAuthHelper", "BaseUiListener doComplete SDK_ERROR jsonResponse is empty");
                notifyFailure("", ResultCode.SDK_ERROR, false);
                return;
            }
            onResult(jsonResponse);
        }

        // 由子类实现
        protected void onResult(JSONObject jsonResponse) {
            throw null;
        }

        @Override
        public void onCancel() {
            Logger3.info("OpenqqAuthHelper", "BaseUiListener onCancel");

            notifyFailure("", ResultCode.CANCELED, false);
        }
        @Override
        public void onError(UiError error) {
            Logger3.error("OpenqqAuthHelper", "BaseUiListener onError:" + error.errorDetail);

            notifyFailure("", ResultCode.SDK_ERROR, false);
        }
    }
}
