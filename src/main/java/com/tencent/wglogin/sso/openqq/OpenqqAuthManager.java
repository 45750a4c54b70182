/*
 * Implements AuthManager for QQ by passing state queries, logout and login to one OpenqqAuthHelper
 * built from the app id in the manifest metadata. Only the authorizer held in currentAuthorizer
 * may start login or pass in the activity result; an older one gets REENTER. Sign-in results reach
 * the authorizer through its AuthorizerCallback, which startAuth installs as the helper's
 * listener. Refresh results reach the OpenqqRefresher registered as the helper's forward listener.
 */
package com.tencent.wglogin.sso.openqq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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

public class OpenqqAuthManager extends BaseSsoAuthManager {
    private static final String TAG = "OpenqqAuthManager";
    private OpenqqAuthHelper openqqAuthHelper;
    private Context mContext;

    /**
     * AuthManager.get caches this manager statically, so it keeps the application context rather
     * than the one passed in.
     */
    public OpenqqAuthManager(Context context) {
        mContext = context.getApplicationContext();
        init();
    }

    private void init() {
        Bundle metaData = MetaDataUtils.getMetaData(mContext);
        // Read as an int and turned into a string, for example 101234 becomes "101234". A missing
        // key gives Bundle's default of 0, so the helper is then built for "0".
        int appId = metaData.getInt("openqq_appid");

        Logger3.debug(TAG, "appId:" + appId);
        openqqAuthHelper = new OpenqqAuthHelper(mContext, String.valueOf(appId));
    }

    @Override
    public void clearAuth() {
        // The helper's logout sends onCleared to the callback startAuth last installed, and that
        // callback fails its login with UNKNOWN only if its authorizer is still current.
        openqqAuthHelper.logout();
    }


    @Override
    public AuthType getType() {
        return AuthType.OPEN_QQ;
    }

    @Override
    public Authorizer createAuthorizer(LicenseCallback callback) {
        // Replacing currentAuthorizer makes any earlier authorizer fail with REENTER on its next
        // startAuth or commitAuthSeed.
        currentAuthorizer = new OpenqqAuthorizer(callback);
        return currentAuthorizer;
    }

    @Override
    public SsoLicense getLicense() {
        return openqqAuthHelper.getLicense();
    }

    @Override
    protected LicenseRefresher createRefresher() {
        return new OpenqqRefresher();
    }

    @Override
    public boolean isAuthorized() {
        return openqqAuthHelper.isAuthorized();
    }

    @Override
    public boolean isAppInstalled() {
        return openqqAuthHelper.isAppInstalled();
    }

    @Override
    public String getUserId() {
        return openqqAuthHelper.getUserId();
    }



    @Override
    public UserProfile getUserProfile() {
        // Always null.
        return null;
    }

    @Override
    public void requestUserProfile(ProfileCallback callback) {
    }





    /**
     * QQ授权流程; 由于参数特殊性, 没有公用的Callback式 commitAuthSeed
     * 使用了自己的全局Callback 包括结果和回调事件;
     * {@link OpenqqAuthHelper#setListener(OpenqqAuthHelper.AuthListener)}
     */
    public class OpenqqAuthorizer extends AuthorizerBase {

        final OpenqqAuthManager manager = OpenqqAuthManager.this;

        /**
         * Installed on the helper in startAuth, where it replaces the callback of any earlier
         * authorizer.
         */
        private OpenqqAuthHelper.AuthListener helperCallback = new AuthorizerCallback(this);

        protected OpenqqAuthorizer(LicenseCallback callback) {
            super(callback);

        }

        private boolean started;
        /**
         * 开启授权; 并发只支持一个授权
         */
        @Override
        public void startAuth(Activity activity) {
            if (this != currentAuthorizer) {
                Logger3.error(TAG, "startAuth AuthError.REENTER");
                onError(ResultCode.REENTER);
                return;
            }

            // Setting started before login lets commitAuthSeed accept the activity result that
            // follows.
            started = true;
            openqqAuthHelper.setListener(helperCallback);

            openqqAuthHelper.login(activity);
        }


        @Override
        public void commitAuthSeed(Object... content) {
            if (!started) {
                Logger3.error(TAG, "call startAuth first");
                return;
            }

            if (this != currentAuthorizer) {
                onError(ResultCode.REENTER);
                return;
            }

            // Expects the three onActivityResult arguments in this order: Integer requestCode,
            // Integer resultCode, Intent data.
            int requestCode = (Integer) content[0];
            int resultCode = (Integer) content[1];
            Intent data = (Intent) content[2];
            openqqAuthHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    public class OpenqqRefresher extends LicenseRefresher implements OpenqqAuthHelper.AuthListener {

        /**
         * obtainRefresher builds one refresher per manager, so this registration normally happens
         * once and sends refresh results here.
         */
        OpenqqRefresher() {
            openqqAuthHelper.setForwardListener(this);
        }
        @Override
        protected void load() {
            // The helper answers synchronously through onSuccess or onError below, with isForward
            // true.
            openqqAuthHelper.refreshToken();
        }

        @Override
        public void onSuccess(String userId, OpenqqCredential credential, boolean isForward) {
            notifyLicense(credential);
        }

        @Override
        public void onError(String uid, ResultCode code, boolean isForward) {
            notifyError(code);
        }

        @Override
        public void onCleared(String uid) {
            notifyError(ResultCode.EXPIRED);
        }
    }
}
