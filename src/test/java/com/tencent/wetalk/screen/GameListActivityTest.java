/*
 * Checks that GameListActivity launches a listed game only when the package manager can resolve a
 * launcher activity for that game's package. The same list row is clicked twice: first with
 * nothing registered, then after a matching launcher entry is added to the shadow package manager.
 */
package com.tencent.wetalk.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.screen.helper.AppInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 54: picking a game in the list starts that game, and nothing starts for a game that isn't installed. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class GameListActivityTest {
    @Test
    public void pickingAGameStartsItOnlyWhenInstalled() {
        GameListActivity activity = Robolectric.buildActivity(GameListActivity.class).setup().get();
        // One entry for com.some.game is placed at position 0, which both clicks below target.
        activity.gameListAdapter.setItems(Arrays.asList(new AppInfo("com.some.game", "Some Game", "Some Game", true)), true);
        RecyclerView list = activity.findViewById(ViewIds.gameList);
        activity.onItemClicked(0, list, list);
        // With no resolvable launcher yet, the click must start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registers a launcher activity for com.some.game against a MAIN and LAUNCHER intent
        // limited to that package; after this the same click must start an activity in that
        // package.
        ResolveInfo game = new ResolveInfo();
        game.activityInfo = new ActivityInfo();
        game.activityInfo.packageName = "com.some.game";
        game.activityInfo.name = "com.some.game.Main";
        game.activityInfo.applicationInfo = new ApplicationInfo();
        game.activityInfo.applicationInfo.packageName = "com.some.game";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.some.game"), game);
        activity.onItemClicked(0, list, list);
        assertEquals("com.some.game", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }
}
