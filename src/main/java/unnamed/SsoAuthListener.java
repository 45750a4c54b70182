/*
 * SSO license callback for SsoAuthenticator. On success, the license and the authenticator's
 * authParams go to handleSsoLicense. On error, the failure is logged, passed to the optional
 * authListener with the channel type, and reported to AuthErrorReporter.
 */
package unnamed;

import com.tencent.wglogin.datastruct.AuthError;
import com.tencent.wglogin.datastruct.SsoLicense;
import com.tencent.wglogin.sso.SsoLicenseCallback;

class SsoAuthListener implements SsoLicenseCallback {
    final SsoAuthenticator owner;

    SsoAuthListener(SsoAuthenticator owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthSuccess(SsoLicense wgLicense) {
        SsoAuthenticator.log.info("sso auth success");
        this.owner.handleSsoLicense(wgLicense, this.owner.authParams);
    }

    @Override
    public void onError(AuthError error) {
        SsoAuthenticator.log.error("sso auth fail, error = " + error + " mOnWGAuthListener:" + this.owner.authListener);
        if (this.owner.authListener != null) {
            this.owner.authListener.onAuthFailed(this.owner.authChannel.getType(), error);
        }
        // Reporting runs whether or not a listener is set.
        AuthErrorReporter.report(this.owner.authChannel.getType(), error);
    }
}
