/*
 * Runs a login flow. login records the auth type and starts an SSO authorizer, made by AuthManager
 * for the given activity. onActivityResult then hands the returned Intent to that authorizer,
 * chosen by request code. The static access methods let other classes in the package start WG
 * authentication with an obtained license, or tear down state. A single lazily created instance
 * holds the application context, the current authorizer, the SSO manager and the listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.SsoLicense;
import com.tencent.wglogin.sso.Authorizer;
import com.tencent.wglogin.sso.AuthManager;
import com.tencent.wglogin.sso.LicenseCallback;
import com.tencent.wglogin.wgauth.WGAuthListener;
import com.tencent.wglogin.wgauth.WGAuthManager;

public class WgLoginHelper {

    static final LogUtil.Logger logger =
            new LogUtil.Logger("LoginHelper", "LoginHelper");

    /**
     * Lint is suppressed because the instance keeps only the application context, not an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static WgLoginHelper instance = null;
    Context appContext;

    private Authorizer authorizer;
    AuthManager ssoManager;
    WGAuthListener authListener;
    private AuthType loginType;

    /**
     * Both callbacks get this helper during field initialization, before the constructor body
     * runs.
     */
    private LicenseCallback ssoCallback = new LoginSsoCallback(this);

    WGAuthListener defaultAuthListener = new LoginAuthListener(this);

    private WgLoginHelper(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public void clearAuthListener() {
        authListener = null;
    }

    // Static accessors used by the callback classes
    static void access$7000(WgLoginHelper helper, SsoLicense license, WGAuthListener listener) {
        helper.startAuth(license, listener);
    }

    private void startSsoAuth( AuthType loginType, Activity activity) {
        logger.info("startSsoAuth " + loginType);

        // A null activity only logs and returns, leaving authorizer and ssoManager as they were.
        if (activity == null) {
            logger.error(
                    "startSsoAuth mActivity is destory");
            return;
        }
        // The manager must exist before the authorizer, which is tied to ssoCallback before auth
        // is started.
        ssoManager = AuthManager.get(loginType, activity);
        authorizer = ssoManager.createAuthorizer(ssoCallback);
        authorizer.startAuth(activity);
    }

    static void access$7100(WgLoginHelper helper, boolean isReset) {
        helper.destroy(isReset);
    }

    public void setAuthListener(WGAuthListener authListener) {
        this.authListener = authListener;
    }

    public static WgLoginHelper getInstance(Context context) {
        // Not synchronized; later calls ignore their context argument and return the existing
        // helper.
        if (instance == null) {
            instance = new WgLoginHelper(context);
        }

        return instance;
    }

    public void login(AuthType loginType, Activity activity) {
        this.loginType = loginType;
        startSsoAuth(loginType, activity);
        // The manual login count is reported even when startSsoAuth returned early for a null
        // activity.
        LoginReporter.reportManualLoginCount(loginType);
    }


    private void destroy(boolean isReset) {
        logger.info("destroy");
        // AuthManager is cleared on reset, when no login type was recorded, or for any type other
        // than WX; only a non-reset WX teardown keeps it. The listener is cleared in every case.
        if (isReset || loginType == null || loginType != AuthType.WX) {
            AuthManager.clear();
        }
        clearAuthListener();
    }


    private void startAuth(SsoLicense ssoLicense,
            WGAuthListener authListener) {
        WGAuthManager.getInstance().startAuth(ssoLicense, authListener);
        // The timing is recorded after WG authentication has been started.
        TimingRecorder.record("LoginWG", System.currentTimeMillis());
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        logger.info("onActivityResult requestCode:" + requestCode
                + " resultCode:" + resultCode);
        // Results that arrive before any authorizer was created are logged and dropped.
        if (authorizer == null) {
            logger.error("onActivityResult mAuthorizer is null");
            return;
        }
        try {
            // Codes 1201 and 1202 pass only the Intent; 11101, 10102 and 32973 pass the code,
            // result and Intent; any other code is ignored.
            if (requestCode == 1201
                    || requestCode == 1202) {
                authorizer.commitAuthSeed(data);
            }

            if (requestCode == 11101
                    || requestCode == 10102) {
                authorizer.commitAuthSeed(requestCode, resultCode, data);
            }
            if (requestCode == 32973) {
                authorizer.commitAuthSeed(requestCode, resultCode, data);
            }
        } catch (Throwable throwable) {
            logger.error(throwable.getMessage());
        }
    }


}
