package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgBody;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgElement;
import com.tencent.gpsproto.immsgsvr_protos.SendGroupMessageReq;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_cmd_types;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_subcmd_types;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.channel.ChannelColorSetActivity;
import com.tencent.wetalk.channel.ChannelDetailSettingActivity;
import com.tencent.wetalk.channel.ChannelTalkPermissionActivity;
import com.tencent.wetalk.httpservice.CreateChannelReq;
import com.tencent.wetalk.httpservice.CreateRoleReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.voice.guild.VoiceGuildActivity;
import com.tencent.wetalk.minepage.modify.ModifyChannelActivity;
import com.tencent.wetalk.notice.NoticeListActivity;
import com.tencent.wetalk.widget.PasswordEditText;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/**
 * Job 21: a text channel's settings, opened from its chat's toolbar menu, touched row by row, save who
 * may talk in it (a role picked), a typed new name, a picked colour and a typed password once Finish is
 * tapped; the drawer's row shows the colour. A voice channel's settings, opened from its room, save a
 * typed member limit and the top row.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: a dialog's words wrap as on a phone
@RunWith(RobolectricTestRunner.class)
public class ChannelSettingsTest {
    /** Taps the channel in the drawer's guild panel, then the settings item of the channel chat's toolbar menu. */
    static ChannelDetailSettingActivity openChannelSettings(MainActivity main, String channel) throws Exception {
        AppUser.tapWhenShown(main.findViewById(ViewIds.menu_fragment), channel);
        toolbarMenu(main, main.getString(R.string.channel_setting));
        return AppUser.next(ChannelDetailSettingActivity.class);
    }

    /** Touches the channel chat toolbar's overflow button, then the item that reads {@code title} in the menu it drops. */
    static void toolbarMenu(MainActivity main, String title) throws Exception {
        AppUser.settleDrawer(main, false);
        Toolbar toolbar = toolbarWithMenu(main.getWindow().getDecorView());
        ActionMenuView items = AppUser.find(toolbar, ActionMenuView.class);
        View overflow = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            if ("OverflowMenuButton".equals(items.getChildAt(i).getClass().getSimpleName())) overflow = items.getChildAt(i);
        }
        AppUser.touch(overflow);
        AppUser.waitFor(toolbar::isOverflowMenuShowing);
        View menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppUser.tapWhenShown(menu, title);
    }

    private static Toolbar toolbarWithMenu(View view) {
        if (view instanceof Toolbar && ((Toolbar) view).getMenu().findItem(R.id.channelSetting) != null) return (Toolbar) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Toolbar found = toolbarWithMenu(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void everyRowOfATextChannelsSettingsIsTouchedAndItsChoicesAreSaved() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            JsonObject guild = CreateGuildTest.createInDrawer(server, main, "Night Owls");
            String guildId = LocalServer.str(guild, "guild_id");
            java.util.Map<String, String> roles = new java.util.HashMap<>();
            for (String name : new String[]{"Captain", "Scout"}) {
                roles.put(name, AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService().createRole(new CreateRoleReq(guildId, name)).execute()).getInfo().getRoleId());
            }
            // a channel other than the system one: its settings have the password row too
            JsonObject channel = CreateChannelTest.createChannel(server, main, guildId, "lobby");
            ChannelDetailSettingActivity settings = openChannelSettings(main, "lobby");
            View screen = settings.getWindow().getDecorView();
            String talkRow = settings.getString(R.string.channel_talk_permission);
            AppUser.tapWhenShown(screen, talkRow);
            ChannelTalkPermissionActivity talk = AppUser.next(ChannelTalkPermissionActivity.class);
            AppUser.touch(talk.findViewById(ViewIds.someTalkPreference).findViewById(ViewIds.radio));
            // the second role's row is on the screen below the first, its box ticked by a touch
            android.support.v7.widget.RecyclerView roleList = talk.findViewById(ViewIds.roleListView);
            AppUser.waitFor(() -> roleList.getChildCount() >= 2);
            String second = ((TextView) roleList.getChildAt(1).findViewById(ViewIds.roleName)).getText().toString();
            AppUser.touch(roleList.getChildAt(1).findViewById(ViewIds.checkBox));
            AppUser.tap(talk.getWindow().getDecorView(), talk.getString(R.string.finish));
            LocalServerTest.await(() -> LocalServer.num(channel, "allowed_messages", 1) == 2
                    && channel.getAsJsonArray("msg_role_id_list").toString().equals("[\"" + roles.get(second) + "\"]"));
            AppUser.returnResult(talk, settings);
            AppUser.waitFor(screen, settings.getString(R.string.channel_talk_permisson_some));

            AppUser.tap(screen, settings.getString(R.string.channel_name_title));
            ModifyChannelActivity rename = AppUser.next(ModifyChannelActivity.class);
            ((EditText) rename.findViewById(ViewIds.nameText)).setText("hall");
            AppUser.tap(rename.getWindow().getDecorView(), rename.getString(R.string.ok));
            AppUser.returnResult(rename, settings);
            AppUser.waitFor(screen, "hall");

            // the colour catalog the server serves: the third colour picked goes back to the settings
            AppUser.tap(screen, settings.getString(R.string.channel_color));
            ChannelColorSetActivity colors = AppUser.next(ChannelColorSetActivity.class);
            android.support.v7.widget.RecyclerView list = colors.findViewById(ViewIds.recyclerView);
            LocalServerTest.await(() -> list.getChildCount() >= 4);
            AppUser.touch(list.getChildAt(2));
            AppUser.tap(colors.getWindow().getDecorView(), colors.getString(R.string.finish));
            AppUser.returnResult(colors, settings);

            // the password row's dialog: cancelled first, then four digits typed and its confirm button touched
            AppUser.tap(screen, settings.getString(R.string.channel_password_setting));
            View cancelled = AppUser.dialogWith(settings.getString(R.string.set_channel_password));
            AppUser.tap(cancelled, settings.getString(R.string.cancel));
            AppUser.waitFor(() -> !cancelled.isAttachedToWindow());
            AppUser.tap(screen, settings.getString(R.string.channel_password_setting));
            View password = AppUser.dialogWith(settings.getString(R.string.set_channel_password));
            // readable: the title and the buttons on a line each, each box of the field as wide as a digit
            for (int id : new int[]{ViewIds.dialogTitle, ViewIds.negativeBtn, ViewIds.positiveBtn}) {
                assertEquals(1, ((TextView) password.findViewById(id)).getLineCount());
            }
            PasswordEditText field = password.findViewById(ViewIds.passwordEditText);
            assertTrue(field.getWidth() / field.getPasswordCount() >= field.getTextSize());
            field.setText("2468");
            AppUser.tap(password, settings.getString(R.string.ok));
            AppUser.waitFor(screen, "****");
            // the closed dialog's field blinks its cursor no more
            AppUser.waitFor(() -> !password.isAttachedToWindow());
            java.lang.reflect.Field cursor = PasswordEditText.class.getDeclaredField("showCursor");
            cursor.setAccessible(true);
            java.util.Set<Object> blinks = new java.util.HashSet<>();
            for (int i = 0; i < 6; i++, Thread.sleep(250)) {
                blinks.add(cursor.get(field));
            }
            assertEquals(1, blinks.size());
            // the announcement row opens the guild's notices
            AppUser.tap(screen, settings.getString(R.string.room_announcement));
            AppUser.next(NoticeListActivity.class).finish();
            // the delete row asks first; cancelled, the channel stays
            AppUser.tap(screen, settings.getString(R.string.delete_channel));
            View delete = AppUser.dialogWith(String.format(settings.getString(R.string.delete_channel_tip), "lobby"));
            AppUser.tap(delete, settings.getString(R.string.cancel));
            // the top row, near the bottom, ticks its box and unticks it again (the voice channel's test saves it)
            CheckBox top = settings.findViewById(ViewIds.topPreference).findViewById(ViewIds.switchValue);
            AppUser.tap(screen, settings.getString(R.string.channel_top_in_room));
            assertTrue(top.isChecked());
            AppUser.tap(screen, settings.getString(R.string.channel_top_in_room));
            assertFalse(top.isChecked());

            AppUser.tap(screen, settings.getString(R.string.finish));
            LocalServerTest.await(() -> "hall".equals(LocalServer.str(channel, "channel_name"))
                    && LocalServer.str(channel, "color_value").contains("#f26b0f")
                    && "2468".equals(LocalServer.str(channel, "password")));
            assertTrue(server.channels.get(guildId).contains(channel));
            // the drawer, opened again, shows the colour on the row, its selected or plain state over the channel's gradient
            reopenDrawer(main);
            View row = (View) AppUser.waitFor(main.findViewById(ViewIds.menu_fragment), "hall").getParent();
            AppUser.waitFor(() -> {
                Drawable shown = ((LayerDrawable) row.getBackground()).getDrawable(0).getCurrent();
                shown = shown instanceof LayerDrawable ? ((LayerDrawable) shown).getDrawable(0) : shown;
                return ((GradientDrawable) shown).getColors()[0] == Color.parseColor("#f26b0f");
            });
        } finally {
            server.stop();
        }
    }

    /** Job 21 for a voice channel: its settings, opened from its room, touched row by row; the member limit typed in its dialog and the top row are saved. */
    @Test
    public void everyRowOfAVoiceChannelsSettingsIsTouchedAndTheLimitIsSaved() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            String guildId = LocalServer.str(CreateGuildTest.createInDrawer(server, main, "Night Owls"), "guild_id");
            String loungeId = AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService()
                    .createChannel(new CreateChannelReq(guildId, "", "Lounge", 1, "")).execute()).data.channelId;
            JsonObject lounge = server.channels.get(guildId).stream().filter(c -> loungeId.equals(LocalServer.str(c, "channel_id"))).findFirst().get();
            reopenDrawer(main);
            AppUser.tapWhenShown(main.findViewById(ViewIds.menu_fragment), "Lounge");
            VoiceGuildActivity voice = AppUser.next(VoiceGuildActivity.class);
            // VoiceGuildActivity.setupViews (first commit) hides the bar's right item, settings and exit, in a guild's room:
            // no finger reaches it there, so its click is made directly (a user's own room shows it: PersonalVoiceTest)
            voice.findViewById(ViewIds.setting).performClick();
            ChannelDetailSettingActivity settings = AppUser.next(ChannelDetailSettingActivity.class);
            View screen = settings.getWindow().getDecorView();
            String limitRow = settings.getString(R.string.channel_member_limit);
            AppUser.tapWhenShown(screen, limitRow);
            View limit = AppUser.dialogWith(settings.getString(R.string.channel_user_limit_tips_no_limit));
            ((EditText) limit.findViewById(ViewIds.editText)).setText("5");
            AppUser.tap(limit, settings.getString(R.string.ok));
            AppUser.waitFor(settings.findViewById(ViewIds.guildCountPreference), "5");
            // each other row opens its page or dialog
            AppUser.tap(screen, settings.getString(R.string.channel_name_title));
            AppUser.next(ModifyChannelActivity.class).finish();
            AppUser.tap(screen, settings.getString(R.string.channel_talk_permission));
            AppUser.next(ChannelTalkPermissionActivity.class).finish();
            AppUser.tap(screen, settings.getString(R.string.channel_color));
            AppUser.next(ChannelColorSetActivity.class).finish();
            AppUser.tap(screen, settings.getString(R.string.delete_channel));
            AppUser.tap(AppUser.dialogWith(String.format(settings.getString(R.string.delete_channel_tip), "Lounge")), settings.getString(R.string.cancel));
            AppUser.tap(screen, settings.getString(R.string.channel_top_in_room));
            AppUser.tap(screen, settings.getString(R.string.finish));
            LocalServerTest.await(() -> LocalServer.num(lounge, "user_limit", 0) == 5 && LocalServer.num(lounge, "topping", 0) == 1);
        } finally {
            server.stop();
        }
    }

    /** The count the drawer's row of {@code channel} shows, or null when it shows none. */
    private static String rowCount(MainActivity main, String channel) {
        TextView count = ((View) AppUser.withText(main.findViewById(ViewIds.menu_fragment), channel).getParent()).findViewById(ViewIds.newMsgCount);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }

    /** A line sent to the channel by another member over his own connection. */
    private static void say(LocalServer server, AppUser.Other who, String guildId, String channelId, String text) throws Exception {
        server.access.call(who.id, immsgsvr_cmd_types.CMD_IMMSGSVR.getValue(), immsgsvr_subcmd_types.SUBCMD_SEND_GROUP_SESSION_MESSAGE.getValue(),
                new SendGroupMessageReq.Builder().group_session_id(channelId).guild_id(guildId).msg(new IMMsg.Builder().msg_body(new IMMsgBody.Builder()
                        .msg_element_list(Collections.singletonList(new IMMsgElement.Builder().msg_type(1).msg_content(text).build())).build()).build()).build());
    }

    /** Jobs 9, 21: a row counts another member's lines, after reopening the drawer too; reading them (and lines seen in the open channel) clears it, here and at the server. */
    @Test
    public void aChannelRowCountsLinesUntilTheyAreRead() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            String guildId = LocalServer.str(CreateGuildTest.createInDrawer(server, main, "Night Owls"), "guild_id");
            String news = LocalServer.str(CreateChannelTest.createChannel(server, main, guildId, "News"), "channel_id");
            AppUser.Other bob = new AppUser.Other("news-bob");
            bob.call("room_member_mgr/add_guild_member", "guild_id", guildId);
            for (String line : new String[]{"one", "two", "three"}) say(server, bob, guildId, news, line);
            AppUser.waitFor(() -> "3".equals(rowCount(main, "News")));
            reopenDrawer(main);
            assertEquals("3", rowCount(main, "News"));

            AppUser.tap(main.findViewById(ViewIds.menu_fragment), "News");
            AppUser.waitFor(() -> AppUser.withText(main.findViewById(ViewIds.msg_list), "three") != null);
            String me = WGAuthManager.getInstance().getUserId();
            AppUser.waitFor(() -> rowCount(main, "News") == null && readAt(server, me, news) == 3);
            say(server, bob, guildId, news, "four");
            AppUser.waitFor(() -> AppUser.withText(main.findViewById(ViewIds.msg_list), "four") != null);
            AppUser.waitFor(() -> rowCount(main, "News") == null && readAt(server, me, news) == 4);
            reopenDrawer(main);
            assertEquals(null, rowCount(main, "News"));
        } finally {
            server.stop();
        }
    }

    /** The user closes the drawer and opens it again, which reloads its rows (frames drawn, as Android does, run each slide to its end). */
    static void reopenDrawer(MainActivity main) throws Exception {
        AppUser.swipeDrawer(main, false);
        AppUser.swipeDrawer(main, true);
    }

    private static long readAt(LocalServer server, String user, String channelId) {
        synchronized (server) {
            return server.access.read.getOrDefault(user, Collections.emptyMap()).getOrDefault("g:" + channelId, 0L);
        }
    }
}
