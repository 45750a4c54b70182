/*
 * Feeds a cancelled result into the SSO login callback and checks two things: the helper passes it
 * on to its auth listener as CANCELED, and it then drops that listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.WGAuthListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WgLoginHelperTest {
    @Test
    public void aCancelledSsoLoginReachesTheLoginListenerAsCanceledAndEndsTheAttempt() {
        // getInstance returns the shared helper, so the listener set here is the one the callback
        // below reaches.
        WgLoginHelper helper = WgLoginHelper.getInstance(RuntimeEnvironment.getApplication());
        final ResultCode[] seen = new ResultCode[1];
        helper.setAuthListener(new WGAuthListener() {
            @Override
            public void onAuthError(AuthType authType, ResultCode resultCode) {
                seen[0] = resultCode;
            }

            @Override
            public void onAuthSuccess(AuthInfo2 authInfo) {
            }
        });

        // onError is called directly, standing in for the result of a real SSO login.
        new LoginSsoCallback(helper).onError(ResultCode.CANCELED);

        assertEquals(ResultCode.CANCELED, seen[0]);
        // authListener is null afterwards, so the attempt is over and a later result would reach
        // no listener.
        assertNull(helper.authListener);
    }
}
