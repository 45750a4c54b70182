package com.tencent.wetalk.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tencent.wetalk.JumpHelper;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** A gamerchat:// invite link is parsed and reaches MainActivity as its invite event, at once when
 * signed in, else after LoginActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class SplashDeepLinkTest {
    @Test
    public void inviteLinkIsParsedKeptOverLoginAndHandedToMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the user allows what the manifest asks for
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("gamerchat://invite?guildId=g1&channelId=c1&inviteId=i1&from=share"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // the splash goes on once the X5 init, on a worker thread, is done: wait for it in real time
        for (int i = 0; i < 200 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            // signed out: what the splash's auth listener does once the user has signed in
            splash.launchMainWithJump();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        JumpHelper.ShowInviteDialogEvent event = next.getParcelableExtra("extra.invite.jump");
        assertEquals(new JumpHelper.ShowInviteDialogEvent("g1", "c1", "i1", "share"), event);
    }
}
