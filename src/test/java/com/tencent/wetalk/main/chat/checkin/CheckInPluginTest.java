/*
 * Launches the check-in plugin from a themed AppCompat activity with a guild and an empty channel.
 * It then looks up the dialog the plugin adds under the tag "check_in". The dialog must carry the
 * guild id it was launched with and be attached to the activity. The pending transactions are
 * flushed first so that the lookup can see the dialog.
 */
package com.tencent.wetalk.main.chat.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.chat.plugin.ChannelPluginExtraInfo;
import com.tencent.wetalk.main.chat.plugin.CheckInPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job 31: the check-in plugin of a channel opens the check-in dialog of that channel's guild. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckInPluginTest {
    @Test
    public void checkInPluginOpensTheGuildCheckInDialog() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // An AppCompat theme is required before setup so the activity and the dialog can inflate
        // AppCompat views.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        GuildInfo guild = new GuildInfo();
        guild.setGuildId("g1");
        // Only the guild carries data here. The channel is left empty, so the dialog's guild id
        // can only come from the guild.
        new CheckInPlugin().launch(activity, new ChannelPluginExtraInfo(guild, new ChannelInfo()));
        // Without this flush the dialog's add transaction would still be queued and the tag lookup
        // would return null.
        activity.getSupportFragmentManager().executePendingTransactions();

        CheckInSuccessDialog dialog = (CheckInSuccessDialog) activity.getSupportFragmentManager().findFragmentByTag("check_in");
        assertEquals("g1", dialog.getGuildId());
        // isAdded shows that the dialog is attached to the activity's fragment manager, not merely
        // created.
        assertTrue(dialog.isAdded());
    }
}
