/*
 * Checks how the sign-in helper handles the answer to its auth request. A listener keeps the last
 * error and license it is given. setUp wires that listener and initialises the API before any test
 * calls requestAuth. Each test then feeds an answer in, either straight through onCodeResult or by
 * passing the intent that requestAuth started back through the SDK's handleIntent, and then reads
 * the fields.
 */
package com.tencent.wglogin.sso.wx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wglogin.datastruct.ResultCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WxAuthHelperTest {
    private Application app;
    private WxAuthHelper helper;
    private WxLicense license;
    /**
     * JUnit builds a new instance for each test, so error and license start null; the first test
     * resets error by hand between its two answers.
     */
    private ResultCode error;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        helper = new WxAuthHelper(app);
        helper.setListener(new WxAuthHelper.WxAuthListener() {
            @Override
            public void onAuthError(ResultCode code) {
                error = code;
            }

            @Override
            public void onAuthSuccess(WxLicense l) {
                license = l;
            }
        });
        helper.initApi("wx_local");
    }

    /** The answer WeChat sends back to the app's WXEntryActivity for the last request. */
    private Intent answer() {
        // Robolectric queues the activities started from the application; this takes the one
        // requestAuth started and fails if there was none.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void answerIsTakenOnceAndOnlyWithTheStateSent() {
        helper.requestAuth();
        Intent intent = answer();
        // A success code whose state differs from the one the request carried is refused as
        // UNKNOWN.
        helper.onCodeResult(BaseResp.ErrCode.ERR_OK, "code", "another-state");
        assertEquals(ResultCode.UNKNOWN, error);

        // The state was used up by the first answer, so the real one no longer counts either.
        error = null;
        // The intent goes back through a fresh API for the same app id, with the helper as its
        // event handler.
        WXAPIFactory.createWXAPI(app, "wx_local").handleIntent(intent, helper);
        assertEquals(ResultCode.UNKNOWN, error);
        assertNull(license);
    }

    @Test
    public void cancelledSignInIsReportedAsCanceled() {
        helper.requestAuth();
        helper.onCodeResult(BaseResp.ErrCode.ERR_USER_CANCEL, null, null);
        assertEquals(ResultCode.CANCELED, error);
    }
}
