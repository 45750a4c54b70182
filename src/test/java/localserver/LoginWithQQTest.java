package localserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.login.LoginActivity;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
            Application app = RuntimeEnvironment.getApplication();
            LocalServerTest.signedOut(app); // a fresh install
            // the user allows what the manifest asks for
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(asked);
            Robolectric.buildActivity(SplashActivity.class).setup();
            // the splash goes on once the X5 init, on a worker thread, is done: wait for it in real time
            for (int i = 0; i < 200 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            Intent login = shadowOf(app).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
            ((CheckBox) activity.findViewById(ViewIds.agreement)).setChecked(true);
            activity.findViewById(ViewIds.qqContainer).performClick();
            final List<Intent> started = new ArrayList<>();
            LocalServerTest.await(() -> {
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) started.add(next);
                return activity.isFinishing() && !started.isEmpty()
                        && MainActivity.class.getName().equals(started.get(started.size() - 1).getComponent().getClassName());
            });
        } finally {
            server.stop();
        }
    }
}
