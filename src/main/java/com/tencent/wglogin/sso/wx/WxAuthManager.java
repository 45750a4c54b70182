/*
 * Exposes WeChat login through the shared SSO manager interface using a WxAuthHelper. The helper's
 * SDK object is created lazily by ensureInit on the first startAuth, getLicense or getUserProfile.
 * createAuthorizer makes a WxAuthorizer the current one, and its startAuth installs a
 * WxAuthCallback and sends the request. The SDK response, delivered through
 * WxApiHelper.handleResp, reaches commitAuthSeed and then the helper. The callback reports the
 * result and clears the current authorizer, so each authorizer completes at most once.
 */
package com.tencent.wglogin.sso.wx;

import android.app.Activity;
import android.content.Context;

import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.datastruct.SsoLicense;
import com.tencent.wglogin.sso.SsoAuthEvent;
import com.tencent.wglogin.sso.Authorizer;
import com.tencent.wglogin.sso.BaseSsoAuthManager;
import com.tencent.wglogin.sso.LicenseCallback;
import com.tencent.wglogin.sso.ProfileCallback;
import com.tencent.wglogin.sso.UserProfile;

import unnamed.Logger3;
import unnamed.MetaDataUtils;

/**
 * 微信授权管理
 */
public class WxAuthManager extends BaseSsoAuthManager {
    private static final String TAG = "WxAuthManager";

    private Context mContext;
    private WxAuthHelper wxAuthHelper;
    private boolean isInit;

    public WxAuthManager(Context context) {
        mContext = context;
        wxAuthHelper = new WxAuthHelper(context);
    }

    final void broadcastAuthSuccess(WxLicense license) {
        // Wraps the license in an AUTH_CREATED event before handing it to the base class
        // broadcast.
        SsoAuthEvent event = createEvent(AuthEvent.Kind.AUTH_CREATED);
        event.setLicense(license);
        broadcastEvent(event);
    }

    // 供回调重置当前授权者
    void clearCurrentAuthorizer() {
        // After this, the finished authorizer fails the current-authorizer checks and gets
        // REENTER.
        currentAuthorizer = null;
    }

    @Override
    public boolean isAppInstalled() {
        return true;
    }

    @Override
    public boolean isAuthorized() {
        return false;
    }

    private void ensureInit() {
        if (isInit) {
            return;
        }
        // Set before init runs, so init is attempted only once even if it throws.
        isInit = true;

        init();
    }

    private void init() {
        // Reads the same wx_appid meta-data key as WxApiHelper.createApi, so both use one app id.
        String appId = MetaDataUtils.getMetaData(mContext).getString("wx_appid");
        wxAuthHelper.initApi(appId);
    }

    @Override
    public void clearAuth() {

    }

    @Override
    public Authorizer createAuthorizer(LicenseCallback callback) {
        // Replaces any previous authorizer, which then fails its current-authorizer checks.
        currentAuthorizer = new WxAuthorizer(callback);
        return currentAuthorizer;
    }

    @Override
    protected BaseSsoAuthManager.LicenseRefresher createRefresher() {
        return new WxRefresher();
    }

    @Override
    public SsoLicense getLicense() {
        ensureInit();
        return wxAuthHelper.getLicense();
    }

    @Override
    public AuthType getType() {
        return AuthType.WX;
    }

    @Override
    public UserProfile getUserProfile() {
        ensureInit();
        return wxAuthHelper.getUserProfile();
    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public void requestUserProfile(final ProfileCallback callback) {
        ProfileFetcher profileFetcher = new ProfileFetcher(callback);
        profileFetcher.fetchProfile();
    }

    private static class ProfileFetcher {
        ProfileFetcher(ProfileCallback callback) {

        }

        void fetchProfile() {
        }
    }

    public class WxRefresher extends BaseSsoAuthManager.LicenseRefresher {

        @Override
        protected void load() {

        }
    }

    public class WxAuthorizer extends BaseSsoAuthManager.AuthorizerBase {
        private boolean started;

        private WxAuthHelper.WxAuthListener helperListener = new WxAuthCallback(this);

        WxAuthorizer(LicenseCallback callback) {
            super(callback);
        }

        WxAuthManager getManager() {
            return WxAuthManager.this;
        }

        @Override
        public void startAuth(Activity activity) {
            // Only the latest authorizer from createAuthorizer may start; earlier or finished ones
            // get REENTER.
            if (this != currentAuthorizer) {
                Logger3.error(TAG, "startAuth AuthError.REENTER");
                onError(ResultCode.REENTER);
                return;
            }
            // Must come before requestAuth, which uses the SDK object that init creates.
            ensureInit();

            started = true;

            // The listener is installed before the request so that the UNINSTALL error raised
            // inside requestAuth reaches this authorizer.
            wxAuthHelper.setListener(helperListener);
            wxAuthHelper.requestAuth();
        }

        @Override
        public void commitAuthSeed(Object... sysDepend) {
            if (!started) {
                Logger3.error(TAG, "commitAuthSeed isPrepared false, call startAuth first");
                // Throws here, whereas a stale authorizer below is told REENTER through onError.
                throw new IllegalStateException("call startAuth first");
            }

            if (this != currentAuthorizer) {
                Logger3.error(TAG, "commitAuthSeed currentAuthorizer error, " + (this != currentAuthorizer));
                onError(ResultCode.REENTER);
                return;
            }

            int errCode = (int) sysDepend[0];
            String code = (String) sysDepend[1];
            // Expects errCode, code and an optional state, as WxApiHelper.handleResp passes them;
            // with only two arguments the state is null and a success result ends as UNKNOWN.
            String state = sysDepend.length > 2 ? (String) sysDepend[2] : null;
            try {
                wxAuthHelper.onCodeResult(errCode, code, state);
            } catch (Exception e) {
                Logger3.error(TAG, e.getMessage());
            }
        }
    }
}
