/*
 * Drives the system settings screen: two rows must start their screens, and logout must ask for
 * confirmation before it announces anything. The test instance itself subscribes on the default
 * EventBus to collect SystemSettingHolder events in posted. It registers only around the logout
 * taps, so the count covers exactly that step.
 */
package com.tencent.wetalk.systemsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import localserver.AppUser;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class SystemSettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onLogout; with the default subscribe mode it runs on the posting thread, and the
     * test reads it after the taps return.
     */
    private final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onLogout(SystemSettingActivity.SystemSettingHolder event) {
        posted.add(event);
    }

    /** Job 55: the settings rows open the features introduction and the push settings. */
    @Test
    public void settingsRowsOpenFeaturesAndPushSettings() throws Exception {
        SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        // Clears earlier starts so each getNextStartedActivity below returns the screen started by
        // the tap just before it. Each read consumes the entry it returns, so the second read sees
        // PushSettingActivity.
        shadowOf(app).clearNextStartedActivities();

        AppUser.touch(activity.findViewById(ViewIds.featuresIntroduction));
        assertEquals(FeaturesIntroductionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        View push = activity.findViewById(ViewIds.pushSetting);
        // The row's title must read the push setting string before the row is touched.
        assertEquals(app.getString(R.string.push_setting), ((TextView) push.findViewById(ViewIds.title)).getText().toString());
        AppUser.touch(push);
        assertEquals(PushSettingActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 5: logout asks first; confirming announces the logout, opens LoginActivity and closes settings. */
    @Test
    public void confirmedLogoutAnnouncesItAndGoesToLogin() throws Exception {
        SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        EventBus.getDefault().register(this);
        android.app.Dialog confirm;
        try {
            AppUser.touch(activity.findViewById(ViewIds.logout));
            // The first tap only opens the dialog, so nothing may be posted before confirmation.
            assertTrue(posted.isEmpty());
            confirm = ShadowDialog.getLatestDialog();
            AppUser.touch(confirm.findViewById(ViewIds.button_positive));
        } finally {
            // Unregistering in finally keeps the process-wide default bus from holding this test
            // instance if a tap or an assertion throws.
            EventBus.getDefault().unregister(this);
        }
        // Exactly one event follows the confirmation.
        assertEquals(1, posted.size());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The confirmation dialog must be closed along with the screen.
        assertTrue(!confirm.isShowing());
    }
}
