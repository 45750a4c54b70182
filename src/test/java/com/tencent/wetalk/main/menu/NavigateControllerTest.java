/*
 * Signs a test user in through the auth manager, starts MainActivity, and touches the head icon
 * inside the drawer's navigate container. It then checks that the next started activity is
 * UserProfileActivity carrying that user's id. The sign-in is done before the activity is built,
 * and start-up activities are cleared, so the intent read at the end comes from the touch.
 */
package com.tencent.wetalk.main.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;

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
    public void ownEntryOfTheMineBarOpensTheSignedInUsersProfile() throws Exception {
        AuthInfo2 me = new AuthInfo2();
        me.setUserId("u1");
        me.setOpenId("o1");
        me.setTicket("t1");
        me.setAuthType(AuthType.WX);
        // The u1 set on this auth info is the value the user_id extra is later compared with.
        CoreContext.getWGAuthManager().setExtraWGLicense(me);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities(); // the phone-state permission request of the resume
        // Searching from the navigate container picks that container's head icon, and not the
        // first view with the same id elsewhere in the layout.
        localserver.AppUser.touch(activity.findViewById(R.id.navigateContainer).findViewById(ViewIds.headIcon));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("u1", started.getStringExtra("user_id"));
    }
}
