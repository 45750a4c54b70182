package unnamed;

import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.datastruct.SsoLicense;
import com.tencent.wglogin.sso.LicenseCallback;

/**
 * The SSO step of a login: a license goes on to the WG auth step; an error is reported to the
 * login's listener and ends the attempt.
 */
final class LoginSsoCallback implements LicenseCallback {
    private final WgLoginHelper helper;

    LoginSsoCallback(WgLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onLicense(SsoLicense license) {
        WgLoginHelper.logger.info("sso license ok, start wg auth");
        WgLoginHelper.access$7000(helper, license, helper.defaultAuthListener);
    }

    @Override
    public void onError(ResultCode error) {
        WgLoginHelper.logger.error("sso auth error " + error);
        if (helper.authListener != null) {
            helper.authListener.onAuthError(helper.ssoManager != null ? helper.ssoManager.getType() : null, error);
        }
        WgLoginHelper.access$7100(helper, false);
    }
}
