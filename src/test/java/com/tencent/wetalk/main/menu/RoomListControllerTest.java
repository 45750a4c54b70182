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
    public void discoveryButtonOfTheGuildListShowsDiscoveryOnTheMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View discoveryButton = activity.findViewById(R.id.menu_fragment).findViewById(ViewIds.discovery);
        discoveryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(discoveryButton.isSelected());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainContent) instanceof DiscoveryFragment);
    }
}
