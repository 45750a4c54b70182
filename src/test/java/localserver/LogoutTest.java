/*
 * Walks a signed-in user from the main screen's head icon through the profile page to the
 * settings, logs out there and checks both sides: the server no longer counts the user online, and
 * the client is no longer authorized. The local server is stopped in the finally block, so its
 * port is freed even when an assertion fails.
 */
package localserver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.login.LoginActivity;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.systemsettings.SystemSettingActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 5: the mine page's settings, "log out", confirmed in the dialog: the app signs out, drops its
 * long connection at the server and shows LoginActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Test
    public void logoutFromTheSettingsEndsTheSessionAndShowsLoginActivity() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            // Captured while still signed in, because both online checks need this id.
            String user = WGAuthManager.getInstance().getUserId();
            // Waiting until the server sees the user online first keeps the later offline check
            // from passing too early.
            LocalServerTest.await(() -> server.access.online(user));
            AppUser.touch(main.findViewById(ViewIds.headIcon));
            UserProfileActivity mine = AppUser.next(UserProfileActivity.class);
            AppUser.touch(mine.findViewById(ViewIds.user_profile_preference));
            SystemSettingActivity settings = AppUser.next(SystemSettingActivity.class);

            AppUser.tap(settings.getWindow().getDecorView(), "退出登录");
            AppUser.tap(AppUser.dialogWith("确定"), "确定");
            AppUser.next(LoginActivity.class);
            // Polled, since the server may see the connection drop only after LoginActivity is
            // already shown.
            LocalServerTest.await(() -> !server.access.online(user));
            assertFalse(WGAuthManager.getInstance().isAuthorized());
            assertTrue(settings.isFinishing());
        } finally {
            server.stop();
        }
    }
}
