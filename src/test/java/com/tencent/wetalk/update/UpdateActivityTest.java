/*
 * Starts UpdateActivity through its Companion.start helper from a plain caller activity, then
 * rebuilds it from the intent that helper produced, so the extras travel the real path. The two
 * tests differ only in the third VersionUpdateInfo argument: true in the forced case and false in
 * the optional one. Each then checks how the negative button, and in the forced case back, behave.
 */
package com.tencent.wetalk.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.repository.VersionUpdateInfo;

import localserver.AppUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 57: a forced update cannot be closed: "exit" and back go home, and the dialog stays. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class UpdateActivityTest {
    @Test
    public void forcedUpdateOffersExitThatLeavesTheDialogOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateActivity.Companion.start(caller, new VersionUpdateInfo(true, "https://updates.example/app.apk", true, "fixes", "md5"));
        Intent started = shadowOf(app).getNextStartedActivity();
        // The screen is built from the captured intent. Reading that intent also consumed it, so
        // later reads see only what the screen starts.
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, started).setup().get();

        assertEquals("fixes", ((TextView) activity.findViewById(ViewIds.updateTip)).getText().toString());
        TextView exit = activity.findViewById(ViewIds.negativeBtn);
        // In the forced case the negative button is labelled exit.
        assertEquals(app.getString(R.string.exit), exit.getText().toString());
        AppUser.touch(exit);
        // Exit starts a home-category intent instead of closing the screen.
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        activity.onBackPressed();
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // After both exit and back, the activity must not be finishing.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void optionalUpdateCancelCloses() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateActivity.Companion.start(caller, new VersionUpdateInfo(true, "https://updates.example/app.apk", false, "fixes", "md5"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, started).setup().get();

        // With the optional update, the same negative button finishes the activity.
        AppUser.touch(activity.findViewById(ViewIds.negativeBtn));
        assertTrue(activity.isFinishing());
    }
}
