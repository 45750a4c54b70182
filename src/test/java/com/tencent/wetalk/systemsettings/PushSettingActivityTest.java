/*
 * Opens the push settings screen as a signed-in user and checks the titles of two rows. It then
 * checks that touching the private message accept control starts PrivateMessageSettingActivity.
 */
package com.tencent.wetalk.systemsettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.minepage.PersonalGuildSettingActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.AppUser;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class PushSettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Job 56: the push settings screen names its switches and its private-message row opens those settings. */
    @Test
    public void privateMessageRowOpensPrivateMessageSettings() throws Exception {
        // The checks run as a callback passed to the signedIn helper from
        // PersonalGuildSettingActivityTest, with user id u1.
        PersonalGuildSettingActivityTest.signedIn("u1", this::openAndTapPrivateMessageRow);
    }

    private void openAndTapPrivateMessageRow() {
        PushSettingActivity activity = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        // Each row's title is read from the title view inside that row, so a row showing the wrong
        // string resource fails here.
        assertEquals(app.getString(R.string.private_message),
                ((TextView) activity.findViewById(ViewIds.privateMessage).findViewById(ViewIds.title)).getText().toString());
        assertEquals(app.getString(R.string.vibration_mode),
                ((TextView) activity.findViewById(ViewIds.vibration).findViewById(ViewIds.title)).getText().toString());
        // Clears earlier starts so the next read shows only what the touch starts.
        shadowOf(app).clearNextStartedActivities();

        // This method is passed as a callback and declares no checked exceptions. Any exception
        // touch throws is therefore rewrapped in an AssertionError, which still fails the test
        // with the cause attached.
        try {
            AppUser.touch(activity.findViewById(ViewIds.privateMessageSettingAccept));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        assertEquals(PrivateMessageSettingActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
