/*
 * Checks the default overlay strategy against Robolectric's settings shadow, then records which
 * system screen its request opens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/** The default strategy reads the draw-overlay grant and sends the user to the system overlay screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OverlayPermissionStrategyTest {
    @Test
    public void defaultStrategyChecksAndRequestsTheOverlayPermission() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ScreenLayoutStrategy strategy = DrawOverlayPermission.INSTANCE;
        // The shadow grants the overlay permission, so hasOverlayPermission must report true when
        // the grant is present.
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(strategy.hasOverlayPermission(activity, true));

        // The check below reads the next activity started for result, so the request must be
        // launched with startActivityForResult, here with request code 100.
        strategy.requestOverlayPermission(activity, 100);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
