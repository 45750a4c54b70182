/*
 * Exposes Weibo login through the shared SSO manager interface by delegating to a WeiboAuthHelper
 * built from the app's meta-data. A caller creates a WeiboAuthorizer, which becomes the manager's
 * current authorizer. Its startAuth installs that authorizer's clear listener on the helper and
 * starts the SDK login, and commitAuthSeed forwards the Activity result back to the helper. Only
 * the most recently created authorizer may start or commit; an older one gets REENTER.
 * Authorization state, user id and license are all read from the helper.
 */
package com.tencent.wglogin.sso.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.datastruct.SsoLicense;
import com.tencent.wglogin.sso.Authorizer;
import com.tencent.wglogin.sso.BaseSsoAuthManager;
import com.tencent.wglogin.sso.LicenseCallback;
import com.tencent.wglogin.sso.ProfileCallback;
import com.tencent.wglogin.sso.UserProfile;

import unnamed.Logger3;
import unnamed.MetaDataUtils;

/**
 * 授权管理类
 * <p>
 */
public class WeiboAuthManager extends BaseSsoAuthManager {
    /**
     * 微博的授权接口
     */
    private WeiboAuthHelper weiboAuthHelper;
    private Context mContext;

    private final static String TAG = "WeiboAuthManager";

    public WeiboAuthManager(Context context) {
        // Stored before init runs, because init reads the meta-data and builds the helper from
        // mContext, not from the argument.
        this.mContext = context.getApplicationContext();
        init(context);
    }


    private void init(Context context) {
        Bundle meta = MetaDataUtils.getMetaData(mContext);
        String tag = "weibo_appid";

        String appId = "";
        if (meta != null && meta.containsKey(tag)) {
            String appIdFull = meta.getString(tag);
            if (appIdFull != null) {
                // Drops the first character of the meta-data value, e.g. "x12345" gives "12345"; a
                // one-character value leaves appId empty, which is only logged below and still
                // passed to the helper.
                appId = appIdFull.substring(1);
            }
        }

        if (TextUtils.isEmpty(appId)) {
            Logger3.error(TAG, "appId is empty");
        }

        Logger3.debug(TAG, "init appId:" + appId);

        // The helper's constructor installs the Weibo SDK and rethrows any failure, so a bad appId
        // can make this constructor throw.
        weiboAuthHelper = new WeiboAuthHelper(mContext, appId);
    }

    // 供回调重置当前授权者
    void clearCurrentAuthorizer() {
        // Afterwards every existing authorizer fails the current-authorizer check, so its
        // startAuth and commitAuthSeed report REENTER.
        currentAuthorizer = null;
    }

    @Override
    public void clearAuth() {
        // Clears the stored token; through the helper's listener this fails the current authorizer
        // with UNKNOWN if that authorizer was started.
        weiboAuthHelper.clear();
    }

    @Override
    public Authorizer createAuthorizer(LicenseCallback callback) {
        // Replaces any previous authorizer; the old one then fails its current-authorizer checks
        // and its clear listener stays silent.
        currentAuthorizer = new WeiboAuthorizer(callback);
        return currentAuthorizer;
    }

    @Override
    protected BaseSsoAuthManager.LicenseRefresher createRefresher() {
        return null;
    }

    @Override
    public SsoLicense getLicense() {
        return weiboAuthHelper.getLicense();
    }

    @Override
    public AuthType getType() {
        return AuthType.WEIBO;
    }

    @Override
    public UserProfile getUserProfile() {
        return null;
    }

    @Override
    public String getUserId() {
        return weiboAuthHelper.getUserId();
    }

    @Override
    public boolean isAppInstalled() {
        return true;
    }

    @Override
    public boolean isAuthorized() {
        return weiboAuthHelper.isAuthorized();
    }

    @Override
    public void requestUserProfile(ProfileCallback callback) {

    }


    /**
     * 授权实现
     */
    public class WeiboAuthorizer extends BaseSsoAuthManager.AuthorizerBase {
        private boolean started;
        /**
         * One listener per authorizer; installing it in startAuth replaces whichever listener the
         * helper held before.
         */
        private WeiboAuthHelper.AuthClearListener helperListener = new WeiboClearCallback(this);

        protected WeiboAuthorizer(LicenseCallback callback) {
            super(callback);
        }

        WeiboAuthManager getManager() {
            return WeiboAuthManager.this;
        }

        @Override
        public void startAuth(Activity activity) {
            // Only the latest authorizer from createAuthorizer may start; an earlier one, or one
            // cleared by the helper callback, gets REENTER.
            if (this != WeiboAuthManager.this.currentAuthorizer) {
                Logger3.error(TAG, "startAuth error REENTER");
                onError(ResultCode.REENTER);
                return;
            }
            started = true;
            weiboAuthHelper.setListener(helperListener);
            weiboAuthHelper.login(activity);
        }

        @Override
        public void commitAuthSeed(Object... objects) {
            // Unlike the check that follows, a commit before startAuth is only logged and dropped,
            // without calling onError.
            if (!started) {
                Logger3.error(TAG, "call startAuth first");
                return;
            }
            if (this != WeiboAuthManager.this.currentAuthorizer) {
                onError(ResultCode.REENTER);
                return;
            }
            // Expects the Activity result as three arguments in this order: Integer requestCode,
            // Integer resultCode, Intent data; the Integer casts unbox, so a null element or a
            // shorter array throws.
            int requestCode = (Integer) objects[0];
            int resultCode = (Integer) objects[1];
            Intent data = (Intent) objects[2];
            weiboAuthHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
