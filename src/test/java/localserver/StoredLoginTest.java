package localserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.splash.SplashActivity;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.WGAuthListener;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * In this package (signing in binds the sign-in's native engine, one sandbox per JVM).
 * A login stored by an earlier sign-in is read back by the next start's engine, and the splash goes
 * straight to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredLoginTest {
    @Test
    public void storedLoginGoesFromSplashStraightToMainActivity() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            Application app = RuntimeEnvironment.getApplication();
            WGAuthManager earlier = LocalServerTest.signedOut(app);
            final List<AuthInfo2> signedIn = new ArrayList<>();
            earlier.startAuth(LocalServerTest.sso("open-15", "token-15"), new WGAuthListener() {
                public void onAuthError(AuthType type, ResultCode code) { }
                public void onAuthSuccess(AuthInfo2 info) { signedIn.add(info); }
            });
            LocalServerTest.await(() -> !signedIn.isEmpty()); // told once the login is stored
            LocalServerTest.freshAuth(app); // the next start: the engine loads what was stored

            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(asked);
            shadowOf(app).clearNextStartedActivities();
            Robolectric.buildActivity(SplashActivity.class).setup();
            // the splash goes on once the X5 init, on a worker thread, is done: wait for it in real time
            for (int i = 0; i < 200 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
