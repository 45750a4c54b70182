/*
 * Drives the guild settings screens end to end against a local server, checking each change twice.
 * At the server, the test polls the guild's or channel's JSON record; on screen, it reads the
 * settings after the sub-page's result is handed back to the settings activity. openSettings is
 * the shared entry: it goes through the guild panel's action sheet and returns only once the guild
 * name is drawn. The first test makes its edits as the owner and ends on the guild log; the second
 * joins another user's guild as a member and leaves it.
 */
package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.GuildOperateReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.menu.ModifyTopicActivity;
import com.tencent.wetalk.minepage.modify.ModifyRoomNameActivity;
import com.tencent.wetalk.settings.RoomSettingActivity;
import com.tencent.wetalk.settings.RoomSettingDetailActivity;
import com.tencent.wetalk.splash.SplashActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 9 and 18: the guild panel's action sheet opens the guild settings; a typed new name is saved
 * at the server (the system channel stays) and shown; the announcement, privacy and default channel (each
 * picked and picked back) and two topics picked in the topic editor are saved, then one of them dropped there.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildSettingsTest {
    /** The guild panel's action sheet, "Room setting": the settings of the guild shown, once loaded. */
    static RoomSettingActivity openSettings(MainActivity main, String guildName) throws Exception {
        // The sheet is found by its title text, and the same text is then tapped as its item;
        // waiting for guildName keeps callers from reading rows before the settings have loaded.
        AppUser.touch(main.findViewById(ViewIds.roomSetting));
        AppUser.tap(AppUser.dialogWith(main.getString(R.string.room_setting)), main.getString(R.string.room_setting));
        RoomSettingActivity settings = AppUser.next(RoomSettingActivity.class);
        AppUser.waitFor(settings.getWindow().getDecorView(), guildName);
        return settings;
    }

    @Test
    public void renameAndPrivacyFromTheGuildSettingsAreSaved() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            // system_channel_id is kept from creation so the rename can be checked not to reset
            // it, and so the default channel can later be switched back to it.
            JsonObject guild = CreateGuildTest.createInDrawer(server, main, "Night Owls");
            String systemChannel = LocalServer.str(guild, "system_channel_id");
            // A second channel gives the default-channel page something besides general to pick.
            JsonObject lobby = CreateChannelTest.createChannel(server, main, LocalServer.str(guild, "guild_id"), "lobby");
            RoomSettingActivity settings = openSettings(main, "Night Owls");
            View screen = settings.getWindow().getDecorView();
            AppUser.tap(screen, settings.getString(R.string.room_name));
            ModifyRoomNameActivity rename = AppUser.next(ModifyRoomNameActivity.class);
            // the field's clear button empties the name it starts with
            AppUser.touch(rename.findViewById(ViewIds.deleteBtn));
            assertEquals("", ((EditText) rename.findViewById(ViewIds.nameText)).getText().toString());
            ((EditText) rename.findViewById(ViewIds.nameText)).setText("Early Birds");
            AppUser.tap(rename.getWindow().getDecorView(), rename.getString(R.string.ok));
            // The guild object returned at creation is read again and again until the new name
            // appears in it.
            LocalServerTest.await(() -> "Early Birds".equals(LocalServer.str(guild, "guild_name")));
            assertEquals(systemChannel, LocalServer.str(guild, "system_channel_id"));
            // The rename page's result must reach the settings activity before the new name can
            // show there.
            AppUser.returnResult(rename, settings);
            AppUser.waitFor(screen, "Early Birds");

            AppUser.tap(screen, settings.getString(R.string.room_announcement));
            RoomSettingDetailActivity announcement = AppUser.next(RoomSettingDetailActivity.class);
            ((EditText) announcement.findViewById(ViewIds.editText)).setText("Be kind");
            AppUser.tap(announcement.getWindow().getDecorView(), announcement.getString(R.string.finish));
            LocalServerTest.await(() -> "Be kind".equals(LocalServer.str(guild, "notice")));
            AppUser.returnResult(announcement, settings);
            AppUser.waitFor(screen, "Be kind");

            AppUser.tap(screen, settings.getString(R.string.room_privacy));
            RoomSettingDetailActivity privacy = AppUser.next(RoomSettingDetailActivity.class);
            AppUser.tapWhenShown(privacy.getWindow().getDecorView(), privacy.getString(R.string.room_privacy_hide));
            // The default passed to num keeps a missing join_type from ever meeting the wait: 0
            // here while waiting for 1, and 1 below while waiting for 0.
            LocalServerTest.await(() -> LocalServer.num(guild, "join_type", 0) == 1);
            // the first option, touched in the same visit, is saved again and marked
            AppUser.tap(privacy.getWindow().getDecorView(), privacy.getString(R.string.room_privacy_show));
            LocalServerTest.await(() -> LocalServer.num(guild, "join_type", 1) == 0);
            // Both rows are read, so exactly one mark must show, not merely the chosen one.
            AppUser.waitFor(() -> privacy.findViewById(ViewIds.allowAnyoneItem).findViewById(ViewIds.checkedView).isShown()
                    && !privacy.findViewById(ViewIds.memberInviteItem).findViewById(ViewIds.checkedView).isShown());

            AppUser.tap(screen, settings.getString(R.string.room_default_channel));
            RoomSettingDetailActivity defaultChannel = AppUser.next(RoomSettingDetailActivity.class);
            // lobby's row spans the screen: touched at its middle, beside its name
            View lobbyRow = (View) AppUser.waitFor(defaultChannel.getWindow().getDecorView(), defaultChannel.getString(R.string.channel_name, "lobby")).getParent();
            assertEquals(screen.getWidth(), lobbyRow.getWidth());
            AppUser.touch(lobbyRow);
            // Picking lobby makes its channel id the guild's system_channel_id, so the default
            // channel is stored in that same field at the server.
            LocalServerTest.await(() -> LocalServer.str(lobby, "channel_id").equals(LocalServer.str(guild, "system_channel_id")));
            AppUser.waitFor(() -> marked(defaultChannel, "lobby") && !marked(defaultChannel, "general"));
            // the old default, touched in the same visit, is the default again, marked and shown on the settings row
            AppUser.touch((View) AppUser.withText(defaultChannel.getWindow().getDecorView(), defaultChannel.getString(R.string.channel_name, "general")).getParent());
            LocalServerTest.await(() -> systemChannel.equals(LocalServer.str(guild, "system_channel_id")));
            AppUser.waitFor(() -> marked(defaultChannel, "general") && !marked(defaultChannel, "lobby"));
            // The page is backed out of and its result handed to settings before the
            // default-channel row is read.
            defaultChannel.onBackPressed();
            AppUser.returnResult(defaultChannel, settings);
            assertEquals(settings.getString(R.string.channel_name, "general"),
                    ((TextView) settings.findViewById(ViewIds.roomDefaultChannel).findViewById(ViewIds.txvValue)).getText().toString());

            AppUser.tap(screen, settings.getString(R.string.room_topic));
            ModifyTopicActivity topics = AppUser.next(ModifyTopicActivity.class);
            AppUser.tapWhenShown(topics.getWindow().getDecorView(), "Team-up");
            AppUser.tap(topics.getWindow().getDecorView(), "Screenshots");
            AppUser.tap(topics.getWindow().getDecorView(), topics.getString(R.string.finish));
            // Two entries in topic_info mean both picked topics reached the server.
            LocalServerTest.await(() -> guild.getAsJsonArray("topic_info").size() == 2);
            AppUser.returnResult(topics, settings);
            // The row shows both names joined in the order they were picked.
            AppUser.waitFor(screen, "Team-up、Screenshots");
            // reopened, the chosen Team-up dropped by its delete button: one topic is saved
            AppUser.tap(screen, settings.getString(R.string.room_topic));
            ModifyTopicActivity again = AppUser.next(ModifyTopicActivity.class);
            // The search is limited to the selected-topic group, so the chip is found there and
            // not the same name in the list of all topics.
            View chosen = AppUser.waitFor(again.findViewById(ViewIds.selectedTopicGroup), "Team-up");
            // The close icon is looked for in the chip's parent, which holds that chip's delete
            // button.
            AppUser.tapIcon((View) chosen.getParent(), R.drawable.ic_image_viewer_close);
            AppUser.tap(again.getWindow().getDecorView(), again.getString(R.string.finish));
            LocalServerTest.await(() -> guild.getAsJsonArray("topic_info").size() == 1);
            // The remaining entry must be Screenshots, which shows the delete removed the right
            // topic.
            assertEquals("Screenshots", LocalServer.str(guild.getAsJsonArray("topic_info").get(0).getAsJsonObject(), "topic_name"));
            AppUser.returnResult(again, settings);
            AppUser.waitFor(screen, "Screenshots");

            // the guild log lists the changes, newest first: its second row is on the screen below the first
            server.down.add("room_mgr/get_guild_log"); // it doesn't load: its error, touched, loads it again
            AppUser.tap(screen, settings.getString(R.string.room_log));
            RoomSettingDetailActivity log = AppUser.next(RoomSettingDetailActivity.class);
            // With the log request down, the page shows its loading-failed text; that view is kept
            // so it can be touched as the retry.
            View error = AppUser.waitFor(log.getWindow().getDecorView(), log.getString(R.string.tips_loading_failed_and_refresh));
            // The route comes back up before the retry, so the touch loads the log.
            server.down.clear();
            AppUser.touch(error);
            RecyclerView logList = AppUser.find(log.getWindow().getDecorView(), RecyclerView.class);
            // At least two rows are needed because the second row is the one touched and read.
            AppUser.waitFor(() -> logList.getChildCount() >= 2);
            AppUser.touch(logList.getChildAt(1));
            assertTrue(((TextView) logList.getChildAt(1).findViewById(ViewIds.logText)).getText().toString().endsWith("changed the guild settings"));
        } finally {
            server.stop();
        }
    }

    /** The default channel page's row of {@code channel} shows the check mark. */
    private static boolean marked(Activity page, String channel) {
        // The row is the parent of the text showing the channel's formatted name; isShown counts a
        // check hidden by any ancestor as unmarked.
        View row = (View) AppUser.withText(page.getWindow().getDecorView(), page.getString(R.string.channel_name, channel)).getParent();
        return row.findViewById(ViewIds.checkedView).isShown();
    }

    /** Job 9 as a member: 退出房间's 取消 keeps the user in the guild; 确定 leaves it at the server, and the drawer lists it no more. */
    @Test
    public void aMemberLeavesTheGuildFromItsSettingsAndTheDrawerDropsIt() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            AppUser.Other ann = new AppUser.Other("club-ann");
            // Another user owns the guild, so the signed-in user joins as a plain member rather
            // than as its creator.
            String id = LocalServer.str(ann.call("room_mgr/create_guild", "name", "Chess Club", "icon", "").getAsJsonObject("info"), "guild_id");
            AppUser.signIn();
            // The join goes straight through the HTTP service inside AppUser.call rather than
            // through the UI; only the leave is done on screen.
            AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService().joinGuild(new GuildOperateReq(id, null, null)).execute());
            // The app is started again from the splash, so the main screen loads a guild list that
            // already holds the joined guild.
            Robolectric.buildActivity(SplashActivity.class).setup();
            MainActivity main = AppUser.next(MainActivity.class);
            String me = WGAuthManager.getInstance().getUserId();
            AppUser.waitFor(main.getWindow().getDecorView(), "Chess Club");
            RecyclerView drawer = main.findViewById(ViewIds.roomList);
            AppUser.waitFor(() -> drawer.getAdapter().getItemCount() == 2); // the guild and the create item
            RoomSettingActivity settings = openSettings(main, "Chess Club");
            View screen = settings.getWindow().getDecorView();
            // The confirmation text is built with the guild's name, so each attempt can find the
            // dialog by its exact question.
            String question = settings.getString(R.string.exit_room_tip, "Chess Club");

            AppUser.tap(screen, settings.getString(R.string.room_exit));
            View asked = AppUser.dialogWith(question);
            AppUser.tap(asked, settings.getString(R.string.cancel));
            // Idling lets the dialog's dismissal run before isShown is read.
            AppUser.idle();
            assertFalse(asked.isShown());
            assertTrue(server.members.get(id).contains(me));

            AppUser.tap(screen, settings.getString(R.string.room_exit));
            AppUser.tap(AppUser.dialogWith(question), settings.getString(R.string.ok));
            // The removal at the server is awaited first; the screen closing and its toast come
            // after that.
            LocalServerTest.await(() -> !server.members.get(id).contains(me));
            LocalServerTest.await(settings::isFinishing);
            assertEquals(settings.getString(R.string.exit_room_success), AppUser.toast());
            // Destroying settings returns the test to main, whose drawer must then drop to the
            // create item alone, both in the adapter and in laid-out rows.
            AppUser.destroy(settings);
            AppUser.waitFor(() -> drawer.getAdapter().getItemCount() == 1 && drawer.getChildCount() == 1);
            // Closing and reopening the drawer makes it lay out again, and the count of one must
            // still hold afterward, not just right after the leave.
            AppUser.swipeDrawer(main, false);
            AppUser.swipeDrawer(main, true);
            assertEquals(1, drawer.getChildCount());
        } finally {
            server.stop();
        }
    }
}
