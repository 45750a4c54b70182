package localserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.chat.plugin.RecordScreenPlugin;
import com.tencent.wetalk.screen.GameListActivity;
import com.tencent.wetalk.screen.helper.ScreenPermissionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Job 54: the screen-recording plugin (started as the chat's plugin panel starts it: the panel's entry is
 * not reachable yet) asks for the capture permission, checks the app against the server's white list and
 * opens the game list.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecordTest {
    @Test
    public void recordingPluginPassesThePermissionsAndTheWhiteListToTheGameList() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 262144, 131072, 131072); // 512 MB free
            new RecordScreenPlugin().launch(main, null);

            // the system's capture dialog, answered "start now" by the user
            ScreenPermissionHelper.PermissionActivity ask = AppUser.next(ScreenPermissionHelper.PermissionActivity.class);
            Intent capture = shadowOf(ask).getNextStartedActivityForResult().intent;
            shadowOf(ask).receiveResult(capture, Activity.RESULT_OK, new Intent());

            GameListActivity games = AppUser.next(GameListActivity.class);
            // no game is listed: this device's apps can't be classed (the app-info service the helper asks isn't served)
            LocalServerTest.await(() -> games.findViewById(ViewIds.gameList).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, games.findViewById(ViewIds.errorLayout).getVisibility());
        } finally {
            server.stop();
        }
    }
}
