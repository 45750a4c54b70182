package localserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.systemsettings.InstallApkActivity;
import com.tencent.wetalk.systemsettings.SystemSettingActivity;
import com.tencent.wetalk.systemsettings.VersionUpdateActivity;
import com.tencent.wetalk.update.UpdateActivity;
import com.tencent.wetalk.update.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

/**
 * Job 57: the server knows a newer version than the installed one; the update dialog at start, given the
 * storage that it asks for, downloads the package once its mobile-network warning is confirmed, and the installer
 * is started with the downloaded file; the warning's 取消 closes it and the dialog. The settings' update row says
 * so too, tapping it shows what the new version brings, and its update button starts the download.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    /** The download service's start, the next one {@code from} asked Android for. */
    static Intent downloadStarted(android.app.Activity from) {
        Intent service;
        do {
            service = shadowOf(from.getApplication()).getNextStartedService();
        } while (!DownloadService.class.getName().equals(service.getComponent().getClassName()));
        return service;
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedInTheSettings() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            // the update dialog at start: its download, confirmed on the mobile network's warning; Android runs the service it starts
            UpdateActivity start = AppUser.next(UpdateActivity.class);
            // without storage, the update asks for it first; granted, the update goes on
            String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
            shadowOf(start.getApplication()).denyPermissions(storage);
            AppUser.touch(start.findViewById(ViewIds.positiveBtn));
            org.robolectric.shadows.ShadowActivity.PermissionsRequest storageAsked = shadowOf(start).getLastRequestedPermission();
            assertArrayEquals(storage, storageAsked.requestedPermissions);
            shadowOf(start.getApplication()).grantPermissions(storage);
            start.onRequestPermissionsResult(storageAsked.requestCode, storage, new int[]{0, 0});
            View asked = AppUser.dialogWith(start.getString(R.string.update_no_network_msg));
            AppUser.touch(asked.findViewById(ViewIds.button_positive));
            assertFalse(asked.isShown()); // the warning closed
            org.robolectric.android.controller.ServiceController<DownloadService> download = Robolectric.buildService(DownloadService.class, downloadStarted(start)).create().startCommand(0, 1);

            // once it is down, the installer is started with the downloaded file (the user lets the app install)
            shadowOf(start.getPackageManager()).setCanRequestPackageInstalls(true);
            Intent installer = shadowOf(AppUser.next(InstallApkActivity.class)).getNextStartedActivityForResult().intent;
            assertEquals("application/vnd.android.package-archive", installer.getType());
            String url = "http://127.0.0.1:" + LocalServer.PORT + "/" + LocalServer.str(LocalServer.catalog().getAsJsonObject("upgrade"), "url");
            try (InputStream served = new URL(url).openStream()) { // the installer's stream stays open: Robolectric can't close it on Java 17
                assertArrayEquals(served.readAllBytes(), start.getContentResolver().openInputStream(installer.getData()).readAllBytes());
            }
            AppUser.waitFor(() -> shadowOf(download.get()).isStoppedBySelf());
            download.destroy(); // Android's part for a service that stopped itself
            // updated again, the warning's 取消 closes it and the update dialog
            AppUser.touch(start.findViewById(ViewIds.positiveBtn));
            View again = AppUser.dialogWith(start.getString(R.string.update_no_network_msg));
            AppUser.touch(again.findViewById(ViewIds.button_negative));
            assertFalse(again.isShown());
            assertTrue(start.isFinishing());

            AppUser.touch(main.findViewById(ViewIds.headIcon));
            AppUser.touch(AppUser.next(UserProfileActivity.class).findViewById(ViewIds.user_profile_preference));
            SystemSettingActivity settings = AppUser.next(SystemSettingActivity.class);
            TextView state = settings.findViewById(ViewIds.versionUpdate).findViewById(ViewIds.message);
            String offered = settings.getString(R.string.version_update_has_latest);
            LocalServerTest.await(() -> offered.contentEquals(state.getText()));

            AppUser.tap(settings.getWindow().getDecorView(), offered);
            VersionUpdateActivity update = AppUser.next(VersionUpdateActivity.class);
            assertEquals(LocalServer.str(LocalServer.catalog().getAsJsonObject("upgrade"), "instructions"),
                    ((TextView) update.findViewById(ViewIds.updateTip)).getText().toString());

            // its update button's warning, confirmed, starts the download
            AppUser.tapIcon(update.getWindow().getDecorView(), R.drawable.bg_version_update_btn);
            AppUser.touch(AppUser.dialogWith(update.getString(R.string.update_no_network_msg)).findViewById(ViewIds.button_positive));
            downloadStarted(update);
        } finally {
            server.stop();
        }
    }
}
