package com.tencent.wetalk.main.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "mine" bar at the foot of the drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class NavigateControllerTest {
    @Test
    public void signedOutMineBarShowsNoRedDotAndItsOwnEntryOpensNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View bar = activity.findViewById(R.id.navigateContainer);
        assertEquals(View.GONE, bar.findViewById(ViewIds.redDot).getVisibility());
        shadowOf(activity).clearNextStartedActivities(); // the phone-state permission request of the resume
        bar.findViewById(ViewIds.headIcon).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
