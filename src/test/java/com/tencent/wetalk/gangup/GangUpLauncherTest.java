/*
 * Checks, under Robolectric, that the launcher opens a game link only when the package manager
 * resolves a VIEW intent for it. With no match, openUrl returns false and starts nothing. Once a
 * resolver entry is registered for the same intent, the link is reported as openable and a VIEW
 * intent carrying the same Uri is started.
 */
package com.tencent.wetalk.gangup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 49: a team's game link opens the game only where an installed app takes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GangUpLauncherTest {
    @Test
    public void gameLinkOpensOnlyWhenAnAppHandlesIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "somegame://join?room=42";
        // No resolve info is registered yet, so the launcher must refuse and leave the
        // started-activity queue empty.
        assertFalse(GangUpLauncher.INSTANCE.openUrl(host, url));
        assertNull(shadowOf(host).getNextStartedActivity());

        // A minimal resolver entry; the package and class names are filled in so the entry
        // describes a concrete activity in a concrete app.
        ResolveInfo game = new ResolveInfo();
        game.activityInfo = new ActivityInfo();
        game.activityInfo.packageName = "com.some.game";
        game.activityInfo.name = "com.some.game.Main";
        game.activityInfo.applicationInfo = new ApplicationInfo();
        game.activityInfo.applicationInfo.packageName = "com.some.game";
        // The registered intent must match the one the launcher looks up, an ACTION_VIEW with this
        // exact Uri, or the lookup would still find nothing.
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), game);
        assertTrue(GangUpLauncher.INSTANCE.canOpenUrl(host, url));
        assertTrue(GangUpLauncher.INSTANCE.openUrl(host, url));
        // The started intent is checked only for action and data, since those are what matched the
        // registered resolver.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(url), started.getData());
    }
}
