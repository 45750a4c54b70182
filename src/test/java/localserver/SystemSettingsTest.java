/*
 * Walks a signed-in user from the main screen's head icon through the profile to the system
 * settings screen, then checks the version label, the cache-clearing action and the
 * features-introduction page. Before navigating, a 2 MB file of zeros is written into the app's
 * cache directory so that clearing has something to remove. The test then waits for the text 已清理
 * to appear and asserts that the file is gone.
 */
package localserver;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.systemsettings.FeaturesIntroductionActivity;
import com.tencent.wetalk.systemsettings.SystemSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 55: the mine page's settings show the app's version; 清除缓存 clears the cache; "Features introduction"
 * opens the page that describes them.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingsTest {
    @Test
    public void settingsShowTheVersionAndTheFeaturesIntroduction() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            // 2 MB in the app's cache
            java.io.File junk = new java.io.File(main.getCacheDir(), "junk.bin");
            java.nio.file.Files.write(junk.toPath(), new byte[2 * 1024 * 1024]);
            AppUser.touch(main.findViewById(ViewIds.headIcon));
            AppUser.touch(AppUser.next(UserProfileActivity.class).findViewById(ViewIds.user_profile_preference));
            SystemSettingActivity settings = AppUser.next(SystemSettingActivity.class);
            String version = ((TextView) settings.findViewById(ViewIds.appVersion)).getText().toString();
            // The version text is passed as the assertion message, so a failed substring check
            // shows the label that was actually displayed.
            assertTrue(version, version.contains("0.1.10.1-beta"));
            AppUser.tap(settings.getWindow().getDecorView(), settings.getString(R.string.clean_cache));
            // The file check runs only after this text appears, so it sees the cache as it is once
            // clearing has been reported.
            AppUser.waitFor(settings.getWindow().getDecorView(), "已清理");
            assertTrue(!junk.exists());

            AppUser.tap(settings.getWindow().getDecorView(), settings.getString(R.string.features_introduction));
            FeaturesIntroductionActivity features = AppUser.next(FeaturesIntroductionActivity.class);
            // The introduction page is found by its description view, and only a substring of its
            // text is checked.
            assertTrue(((TextView) features.findViewById(ViewIds.txvDesc)).getText().toString().contains("语音频道"));
        } finally {
            server.stop();
        }
    }
}
