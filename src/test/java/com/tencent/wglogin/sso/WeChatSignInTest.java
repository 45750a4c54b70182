/*
 * Runs the WX sign-in through AuthManager. An authorizer is created with a callback that stores
 * what it receives in the two fields. startAuth launches WXEntryActivity, and creating that
 * activity from the captured intent delivers the answer back to the callback.
 */
package com.tencent.wglogin.sso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.tencent.wetalk.wxapi.WXEntryActivity;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.datastruct.SsoLicense;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeChatSignInTest {
    /**
     * Set only by the callback, so they stay null unless the flow reaches it.
     */
    private SsoLicense license;
    private ResultCode error;

    @Test
    public void weChatAnswerReachesTheAuthorizerThroughWxEntryActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // Clears any state left in AuthManager before the WX manager is fetched.
        AuthManager.clear();
        Authorizer authorizer = AuthManager.get(AuthType.WX, app).createAuthorizer(new LicenseCallback() {
            @Override
            public void onLicense(SsoLicense l) {
                license = l;
            }

            @Override
            public void onError(ResultCode code) {
                error = code;
            }
        });
        Activity login = Robolectric.buildActivity(Activity.class).create().get();

        authorizer.startAuth(login);
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertNotNull(answer);
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Creating WXEntryActivity with the captured intent hands the answer to the callback, and
        // the assertions below depend on that having run.
        Robolectric.buildActivity(WXEntryActivity.class, answer).create();

        assertNull(error);
        assertNotNull(license);
        assertEquals(AuthType.WX, license.getAuthType());
        assertTrue(license.getAccessTicket().startsWith("local_wx_"));
        // Once the license is delivered, the manager no longer holds a current authorizer.
        assertNull(AuthManager.get(AuthType.WX, app).getCurrentAuthorizer());
    }
}
