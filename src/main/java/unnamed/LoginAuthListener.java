/*
 * Relays the WG auth result of one login attempt. It logs the outcome, reads the login's listener,
 * ends the attempt through the helper, then passes the result on.
 */
package unnamed;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.WGAuthListener;

/**
 * The WG auth step of a login: passes the result on to the login's listener, then ends the
 * attempt.
 */
final class LoginAuthListener implements WGAuthListener {
    private final WgLoginHelper helper;

    LoginAuthListener(WgLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAuthError(AuthType authType, ResultCode resultCode) {
        WgLoginHelper.logger.error("wg auth error " + authType + ", " + resultCode);
        // The listener is read before the attempt is ended, so the result still reaches it even if
        // ending the attempt clears the helper's field.
        WGAuthListener listener = helper.authListener;
        // Called with false on both success and error, before the listener is told.
        WgLoginHelper.access$7100(helper, false);
        if (listener != null) {
            listener.onAuthError(authType, resultCode);
        }
    }

    @Override
    public void onAuthSuccess(AuthInfo2 authInfo) {
        WgLoginHelper.logger.info("wg auth success");
        WGAuthListener listener = helper.authListener;
        WgLoginHelper.access$7100(helper, false);
        if (listener != null) {
            listener.onAuthSuccess(authInfo);
        }
    }
}
