/*
 * Opens the guild detail activity from an intent carrying a GuildInfo, built by a helper from id,
 * name, online count and guild type. It checks that the name is shown and that the join button
 * changes only on join events for this guild's id. It also checks that the online count, its
 * divider and the official flag show only when the guild has a count and type 1.
 */
package com.tencent.wetalk.main.discovery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A guild's detail page as the discovery and search lists open it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class RoomDetailActivityTest {
    /**
     * Every detail screen in these tests is built from this helper, so the intent extra under
     * KEY_ROOM_INFO is the only input the activity gets.
     */
    private static RoomDetailActivity open(String id, String name, int onlineCount, int guildType) {
        GuildInfo guild = new GuildInfo();
        guild.setGuildId(id);
        guild.setGuildName(name);
        guild.setOnlineCount(onlineCount);
        guild.setGuildType(guildType);
        Intent intent = new Intent().putExtra(RoomDetailActivity.KEY_ROOM_INFO, guild);
        return Robolectric.buildActivity(RoomDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsTheGuildAndItsJoinButtonFollowsThatGuildsJoinEvents() {
        RoomDetailActivity activity = open("g1", "Team", -1, 0);
        TextView join = activity.findViewById(ViewIds.joinBtn);
        assertEquals("Team", ((TextView) activity.findViewById(ViewIds.roomName)).getText().toString());
        assertEquals(activity.getString(R.string.add_guild), join.getText().toString());
        // An event for id "other" must be ignored, so the button still reads add.
        activity.updateJoinState("other", true);
        assertEquals(activity.getString(R.string.add_guild), join.getText().toString());
        // Only an event whose id matches the shown guild "g1" and says joined switches the label.
        activity.updateJoinState("g1", true);
        assertEquals(activity.getString(R.string.has_joined_guild), join.getText().toString());
    }

    @Test
    public void onlineCountAndOfficialFlagShowOnlyForAGuildThatHasThem() {
        // Count -1 and type 0 stand for a guild with neither value, so all three views are GONE.
        RoomDetailActivity plain = open("g1", "Team", -1, 0);
        assertEquals(View.GONE, plain.findViewById(ViewIds.onlineMember).getVisibility());
        assertEquals(View.GONE, plain.findViewById(ViewIds.divider).getVisibility());
        assertEquals(View.GONE, plain.findViewById(ViewIds.guildFlag).getVisibility());
        // Count 5 with type 1 makes the online count, its divider and the official flag all
        // VISIBLE together.
        RoomDetailActivity official = open("g2", "Official", 5, 1);
        assertEquals(View.VISIBLE, official.findViewById(ViewIds.onlineMember).getVisibility());
        assertEquals(View.VISIBLE, official.findViewById(ViewIds.divider).getVisibility());
        assertEquals(View.VISIBLE, official.findViewById(ViewIds.guildFlag).getVisibility());
    }
}
