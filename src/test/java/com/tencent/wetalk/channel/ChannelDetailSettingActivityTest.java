/*
 * Opens the channel settings screen inside the signed-in scope from
 * PersonalGuildSettingActivityTest.signedIn. It passes either a guild and channel as "guild_info"
 * and "channel_info" extras, or a user voice room as "user_channel_info". As the guild's owner,
 * the name row shows its arrow, and the delete button and the action bar's right view are visible.
 * A touch on the name row then starts the rename screen for a result, and the "new_name" in that
 * result replaces both the row value and the pending change. A signed-in user who is not the owner
 * sees no arrow and no delete button, and touches start nothing. The voice room case opens and
 * closes the privacy row's options.
 */
package com.tencent.wetalk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.view.TagPreference;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo;
import com.tencent.wetalk.minepage.PersonalGuildSettingActivityTest;
import com.tencent.wetalk.minepage.modify.ModifyChannelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 21: a guild channel's settings as the guild's owner. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class ChannelDetailSettingActivityTest {
    /** A finger's touch at the view's centre (the bodies run as Runnables). */
    private static void touch(View view) {
        // The checked exception is wrapped in an IllegalStateException so this helper can be
        // called inside lambda bodies passed as Runnable, whose run() can't throw checked
        // exceptions.
        try {
            localserver.AppUser.touch(view);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theOwnerManagesTheChannelAndARenameShowsInItsRow() throws Exception {
        // ownerRenames runs while u1 is signed in. u1 is also the guild's owner id below, so the
        // screen treats the viewer as the owner.
        PersonalGuildSettingActivityTest.signedIn("u1", this::ownerRenames);
    }

    private void ownerRenames() {
        GuildInfo guild = new GuildInfo();
        guild.setGuildId("g1");
        guild.setOwnerId("u1");
        // The system channel is c0, not c1, which is the channel shown and edited here.
        guild.setSystemChannelId("c0");
        ChannelInfo channel = new ChannelInfo();
        channel.guildId = "g1";
        channel.channelId = "c1";
        channel.channelName = "lobby";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelDetailSettingActivity.class)
                .putExtra("guild_info", guild).putExtra("channel_info", channel);
        ChannelDetailSettingActivity activity = Robolectric.buildActivity(ChannelDetailSettingActivity.class, intent).setup().get();
        View nameRow = activity.findViewById(R.id.channelNamePreference);
        assertEquals("lobby", ((TextView) nameRow.findViewById(R.id.txtValue)).getText().toString());
        assertEquals(View.VISIBLE, nameRow.findViewById(R.id.arrow).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.deleteChannelBtn).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.actionBar).findViewById(R.id.rightView).getVisibility());

        touch(nameRow);
        // getNextStartedActivityForResult returns the request, so the same intent can be handed
        // back to receiveResult together with the reply.
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ModifyChannelActivity.class.getName(), editor.getComponent().getClassName());
        // The reply has RESULT_OK and "new_name" set to "hall", as the rename screen would return
        // it.
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("new_name", "hall"));
        assertEquals("hall", ((TextView) nameRow.findViewById(R.id.txtValue)).getText().toString());
        // The new name has to reach both the visible row and guildChannelModify, which holds the
        // pending change.
        assertEquals("hall", activity.guildChannelModify.getChannelName());
    }

    @Test
    public void aMemberNotYetKnownAsManagerCanEditNothing() throws Exception {
        // u2 is signed in while the guild's owner is u1, and no manager data is given, so the
        // screen shows the read-only form.
        PersonalGuildSettingActivityTest.signedIn("u2", () -> {
            GuildInfo guild = new GuildInfo();
            guild.setGuildId("g1");
            guild.setOwnerId("u1");
            ChannelInfo channel = new ChannelInfo();
            channel.guildId = "g1";
            channel.channelId = "c1";
            channel.channelName = "lobby";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelDetailSettingActivity.class)
                    .putExtra("guild_info", guild).putExtra("channel_info", channel);
            ChannelDetailSettingActivity activity = Robolectric.buildActivity(ChannelDetailSettingActivity.class, intent).setup().get();
            View nameRow = activity.findViewById(R.id.channelNamePreference);
            assertEquals(View.GONE, nameRow.findViewById(R.id.arrow).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.deleteChannelBtn).getVisibility());
            touch(nameRow);
            // Both editable rows are touched to show that neither starts an activity nor shows a
            // dialog for this user.
            touch(activity.findViewById(R.id.passwordPreference));
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertNull(ShadowDialog.getLatestDialog()); // no password dialog either
        });
    }

    /** Job 35: the owner's own voice room's settings; the privacy row's options open by a touch on its name, and its arrow, on the screen beside them, closes them. */
    @Test
    public void theOwnersVoiceRoomOpensAndClosesItsPrivacyOptions() throws Exception {
        PersonalGuildSettingActivityTest.signedIn("u1", () -> {
            // The room is parsed with Gson, so its fields are set by their serialized names.
            // user_id u1 matches the signed-in user, which makes this the owner's own room.
            UserVoiceChannelInfo room = new com.google.gson.Gson().fromJson("{\"user_id\":\"u1\",\"user_channel_name\":\"Mine\"}", UserVoiceChannelInfo.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelDetailSettingActivity.class)
                    .putExtra("user_channel_info", room).putExtra("channel_mode", true);
            ChannelDetailSettingActivity activity = Robolectric.buildActivity(ChannelDetailSettingActivity.class, intent).setup().get();
            TagPreference privacy = activity.findViewById(R.id.privacyPreference);
            touch(privacy.getNameTxt());
            assertEquals(View.VISIBLE, privacy.getTagList().getVisibility());
            touch(privacy.getImgLayout());
            assertEquals(View.GONE, privacy.getTagList().getVisibility());
        });
    }
}
