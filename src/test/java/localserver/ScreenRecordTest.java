package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.screen.GameListActivity;
import com.tencent.wetalk.screen.helper.ScreenPermissionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Job 54: the screen-recording plugin, tapped in a channel chat's plugin panel, asks for the capture
 * permission, checks the app against the server's white list and opens the game list: the installed apps
 * that the app store classes as games are listed, and a tap on one starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecordTest {
    /** An app installed on the phone, as the package manager lists it, with its launcher screen. */
    static void install(MainActivity main, String pkg, String name) {
        PackageInfo app = new PackageInfo();
        app.packageName = pkg;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = pkg;
        app.applicationInfo.nonLocalizedLabel = name;
        shadowOf(main.getPackageManager()).installPackage(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(new ComponentName(pkg, pkg + ".Main"));
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(new ComponentName(pkg, pkg + ".Main"), launcher);
    }

    @Test
    public void recordingPluginPassesThePermissionsAndTheWhiteListToTheGameList() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelChatTest.signInWithLobby();
            MainActivity main = ChannelChatTest.reopen();
            install(main, "com.example.honorarena", "Honor Arena");
            install(main, "com.example.notes", "Notes");
            ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 262144, 131072, 131072); // 512 MB free
            AppUser.swipeDrawer(main, false);
            AppUser.touch(main.findViewById(ViewIds.more_btn));
            AppUser.tap(main.findViewById(ViewIds.bottom_popup), main.getString(R.string.plugin_record_screen));

            // the system's capture dialog, answered "start now" by the user
            ScreenPermissionHelper.PermissionActivity ask = AppUser.next(ScreenPermissionHelper.PermissionActivity.class);
            Intent capture = shadowOf(ask).getNextStartedActivityForResult().intent;
            shadowOf(ask).receiveResult(capture, Activity.RESULT_OK, new Intent());

            // the game is listed (the app store classes it a game), the notes app is not
            GameListActivity games = AppUser.next(GameListActivity.class);
            RecyclerView list = games.findViewById(ViewIds.gameList);
            AppUser.waitFor(list, "Honor Arena");
            assertEquals(1, list.getAdapter().getItemCount());
            assertNull(AppUser.withText(list, "Notes"));
            assertEquals(View.GONE, games.findViewById(ViewIds.errorLayout).getVisibility());

            // a tap on the game starts it
            AppUser.tap(list, "Honor Arena");
            assertEquals(new ComponentName("com.example.honorarena", "com.example.honorarena.Main"), shadowOf(games).getNextStartedActivity().getComponent());
        } finally {
            server.stop();
        }
    }
}
