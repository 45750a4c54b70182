package localserver;

import static org.junit.Assert.assertTrue;

import com.tencent.wetalk.main.MainActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 3 (in this package: the sign-in's native engine binds to one sandbox per JVM, and localserver
 * tests have a JVM of their own). Splash sends a new user to LoginActivity; with the agreement
 * accepted, QQ sign-in through the QQ stand-in and the local server ends in MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWithQQTest {
    @Test
    public void qqSignInFromLoginActivityReachesMainActivity() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            assertTrue(WGAuthManager.getInstance().isAuthorized());
            assertTrue(!main.isFinishing());
        } finally {
            server.stop();
        }
    }
}
