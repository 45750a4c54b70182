package com.tencent.wetalk.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.tencent.wetalk.R;
import com.tencent.wetalk.repository.VersionUpdateInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 57: the update dialog that the update check opens; a forced update can't be dismissed. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    private UpdateActivity open(boolean force) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateActivity.Companion.start(host, new VersionUpdateInfo(true, "http://localhost/app.apk", force, "tip", ""));
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
    }

    @Test
    public void forcedUpdateSendsTheUserHomeAndStays() {
        UpdateActivity activity = open(true);
        activity.findViewById(R.id.negativeBtn).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void optionalUpdateCloses() {
        UpdateActivity activity = open(false);
        activity.findViewById(R.id.negativeBtn).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
