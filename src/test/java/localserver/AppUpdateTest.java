package localserver;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.systemsettings.SystemSettingActivity;
import com.tencent.wetalk.systemsettings.VersionUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 57: the server knows a newer version than the installed one; the settings' update row says so,
 * and tapping it shows what the new version brings.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    @Test
    public void aNewerVersionOnTheServerIsOfferedInTheSettings() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            main.findViewById(ViewIds.headIcon).performClick();
            AppUser.next(UserProfileActivity.class).findViewById(ViewIds.user_profile_preference).performClick();
            SystemSettingActivity settings = AppUser.next(SystemSettingActivity.class);
            TextView state = settings.findViewById(ViewIds.versionUpdate).findViewById(ViewIds.message);
            String offered = settings.getString(R.string.version_update_has_latest);
            LocalServerTest.await(() -> offered.contentEquals(state.getText()));

            AppUser.tap(settings.getWindow().getDecorView(), offered);
            VersionUpdateActivity update = AppUser.next(VersionUpdateActivity.class);
            assertEquals(LocalServer.str(LocalServer.catalog().getAsJsonObject("upgrade"), "instructions"),
                    ((TextView) update.findViewById(ViewIds.updateTip)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
