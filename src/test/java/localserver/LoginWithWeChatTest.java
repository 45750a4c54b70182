package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.login.LoginActivity;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.wxapi.WXEntryActivity;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 3: WeChat sign-in from LoginActivity. Without the agreement the tip shows and nobody signs in;
 * with it, the WeChat code signs a new account in on the server and MainActivity follows.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWithWeChatTest {
    @Test
    public void weChatSignInAsksForTheAgreementFirstThenReachesMainActivity() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            LoginActivity login = AppUser.toLogin();
            AppUser.touch(login.findViewById(ViewIds.wxContainer));
            AppUser.idle();
            assertEquals(login.getString(R.string.login_disagree_tip), AppUser.toast());
            assertTrue(!WGAuthManager.getInstance().isAuthorized());

            AppUser.touch(login.findViewById(ViewIds.agreement));
            AppUser.touch(login.findViewById(ViewIds.wxContainer));
            AppUser.next(WXEntryActivity.class); // WeChat answers the app's entry activity with the code
            MainActivity main = AppUser.next(MainActivity.class);
            WGAuthManager auth = WGAuthManager.getInstance();
            assertTrue(auth.isAuthorized() && !main.isFinishing());
            assertEquals(AuthType.WX, auth.getAuthType());
            assertTrue(server.users.containsKey(auth.getUserId()));
        } finally {
            server.stop();
        }
    }
}
