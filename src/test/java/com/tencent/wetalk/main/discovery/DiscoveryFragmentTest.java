/*
 * Opens the main screen, switches it to discovery through the drawer action and takes the
 * discovery fragment from the main content container. Touching the search entry must then start
 * the guild search activity. The drawer must settle and earlier started activities must be cleared
 * first, or the touch and the started-activity check would see the wrong state.
 */
package com.tencent.wetalk.main.discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Discovery as the drawer opens it on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class DiscoveryFragmentTest {
    @Test
    public void searchEntryOfDiscoveryOpensTheGuildSearch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onDiscoveryClick();
        // Draining the looper runs the posted fragment transaction so that findFragmentById finds
        // discovery.
        shadowOf(Looper.getMainLooper()).idle();
        DiscoveryFragment discovery = (DiscoveryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainContent);
        localserver.AppUser.settleDrawer(activity, false); // the drawer slides away first
        shadowOf(activity).clearNextStartedActivities(); // the phone-state permission request of the resume
        localserver.AppUser.touch(discovery.getView().findViewById(ViewIds.searchEntry));
        // getNextStartedActivity returns the oldest recorded start, which is why the earlier
        // starts were cleared.
        assertEquals(SearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
