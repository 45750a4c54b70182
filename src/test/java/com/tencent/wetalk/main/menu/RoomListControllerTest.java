/*
 * Starts MainActivity and records each fragment resumed in the main content container. It then
 * touches the discovery button of the drawer's guild list. The button must become selected, and
 * the first fragment resumed in the main content must be a DiscoveryFragment.
 */
package com.tencent.wetalk.main.menu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.discovery.DiscoveryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The guild list in the drawer of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class RoomListControllerTest {
    @Test
    public void discoveryButtonOfTheGuildListShowsDiscoveryOnTheMainScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View discoveryButton = activity.findViewById(R.id.menu_fragment).findViewById(ViewIds.discovery);
        // the screens the main content shows (the guild list's failed load, with no server here, may show its error page after)
        java.util.List<Object> shown = new java.util.ArrayList<>();
        // The callback is registered after setup, so only fragments resumed after this point are
        // recorded; the false argument keeps it to this fragment manager and leaves out child
        // managers.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new android.support.v4.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(android.support.v4.app.FragmentManager fm, android.support.v4.app.Fragment f) {
                if (f.getId() == R.id.mainContent) shown.add(f);
            }
        }, false);
        localserver.AppUser.touch(discoveryButton);
        assertTrue(discoveryButton.isSelected());
        // Only the first recorded fragment is checked, since an error page may be resumed after
        // it; the list is printed as the failure message.
        assertTrue(String.valueOf(shown), !shown.isEmpty() && shown.get(0) instanceof DiscoveryFragment);
    }
}
