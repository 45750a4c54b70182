/*
 * Checks how RoomSettingActivity fills its rows once the guild settings and the viewer's member
 * info arrive, for a member who is not the owner. The screen starts with the guild and a default
 * channel name in its extras, and its content layout stays hidden until showGuildSettings is
 * called. Which rows show, and whether touching them opens an editor, depends on the member's
 * permission mask. A name returned by the name editor must update both the row and
 * guildInfoFromServer.
 */
package com.tencent.wetalk.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.UserPermission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 18: the guild settings screen as a member who may manage the guild but not its roles. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class RoomSettingActivityTest {
    /**
     * True only when the view is exactly VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Reads the text of the txvValue child inside a settings row, so each row checked here must
     * contain one.
     */
    private static String value(Activity activity, int row) {
        return ((TextView) activity.findViewById(row).findViewById(R.id.txvValue)).getText().toString();
    }

    @Test
    public void settingsFromTheServerFillTheRowsByPermissionAndAnEditedNameIsKept() throws Exception {
        GuildInfo guild = new GuildInfo();
        guild.setGuildId("g1");
        guild.setGuildName("Team");
        // The owner is another id, so the screen is viewed as a non-owner member.
        guild.setOwnerId("someone-else");
        // Join type 1 must show as the room_privacy_hide label below.
        guild.setJoinType(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomSettingActivity.class)
                .putExtra("key.guild.info", guild).putExtra("key.default.channel", "general");
        RoomSettingActivity activity = Robolectric.buildActivity(RoomSettingActivity.class, intent).setup().get();
        assertFalse(shown(activity, R.id.contentLayout));
        // The default channel name from the extras shows with a leading # even before the settings
        // arrive.
        assertEquals("#general", value(activity, R.id.roomDefaultChannel));

        GuildMemberInfo member = new GuildMemberInfo();
        // Only the MANAGE_GUILD bit is set: the privacy and exit rows show, while the role
        // management row stays hidden.
        member.permissions = UserPermission.MANAGE_GUILD.getMask();
        activity.showGuildSettings(guild, member, null);

        assertTrue(shown(activity, R.id.contentLayout));
        assertEquals("Team", value(activity, R.id.roomName));
        assertEquals(activity.getString(R.string.room_privacy_hide), value(activity, R.id.roomPrivacy));
        assertTrue(shown(activity, R.id.roomPrivacy));
        assertFalse(shown(activity, R.id.roomManageRole));
        assertTrue(shown(activity, R.id.roomExit));

        localserver.AppUser.touch(activity.findViewById(R.id.roomName));
        // The name editor is started for a result, and receiveResult matches this same intent to
        // deliver the new name under new_name.
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("new_name", "Team 2"));
        assertEquals("Team 2", value(activity, R.id.roomName));
        // The rename must reach guildInfoFromServer as well as the row's text.
        assertEquals("Team 2", activity.guildInfoFromServer.getGuildName());
    }

    @Test
    public void aMemberWithoutGuildRightsSeesNoGuildRowsAndOpensNoEditor() throws Exception {
        GuildInfo guild = new GuildInfo();
        guild.setGuildId("g1");
        guild.setOwnerId("someone-else");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomSettingActivity.class)
                .putExtra("key.guild.info", guild).putExtra("key.default.channel", "general");
        RoomSettingActivity activity = Robolectric.buildActivity(RoomSettingActivity.class, intent).setup().get();
        // A fresh GuildMemberInfo with no permissions assigned by the test is passed.
        activity.showGuildSettings(guild, new GuildMemberInfo(), null);

        assertFalse(shown(activity, R.id.roomPrivacy));
        assertFalse(shown(activity, R.id.roomLog));
        assertFalse(shown(activity, R.id.group_join_defaultchannel));
        // Without an announcement set, the row shows the room_announcement_no_setting text.
        assertEquals(activity.getString(R.string.room_announcement_no_setting), value(activity, R.id.roomAnnouncement));
        localserver.AppUser.touch(activity.findViewById(R.id.roomName));
        localserver.AppUser.touch(activity.findViewById(R.id.roomAnnouncement));
        // Neither touch may start any activity, so getNextStartedActivity stays null after both
        // rows are touched.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
