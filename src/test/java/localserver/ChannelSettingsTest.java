package localserver;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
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
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.modify.ModifyChannelActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Job 21: a channel's settings, opened from its chat's toolbar, save who may talk in it, and a typed
 * new name and a picked colour once Finish is tapped; the drawer's row shows the colour.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelSettingsTest {
    /** Taps the channel in the drawer's guild panel, then the settings item of the channel chat's toolbar. */
    static ChannelDetailSettingActivity openChannelSettings(MainActivity main, String channel) throws Exception {
        AppUser.tap(AppUser.waitFor(main.findViewById(ViewIds.menu_fragment), channel), channel);
        Toolbar toolbar = toolbarWithMenu(main.getWindow().getDecorView());
        toolbar.getMenu().performIdentifierAction(R.id.channelSetting, 0);
        return AppUser.next(ChannelDetailSettingActivity.class);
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
    public void talkPermissionNameAndColourChosenInTheChannelSettingsAreSaved() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            JsonObject guild = CreateGuildTest.createInDrawer(server, main, "Night Owls");
            ChannelDetailSettingActivity settings = openChannelSettings(main, "general");
            View screen = settings.getWindow().getDecorView();
            String talkRow = settings.getString(R.string.channel_talk_permission);
            AppUser.tap(AppUser.waitFor(screen, talkRow), talkRow);
            ChannelTalkPermissionActivity talk = AppUser.next(ChannelTalkPermissionActivity.class);
            talk.findViewById(ViewIds.forbidTalkPreference).findViewById(ViewIds.radio).performClick();
            AppUser.tap(talk.getWindow().getDecorView(), talk.getString(R.string.finish));
            JsonObject channel = server.channels.get(LocalServer.str(guild, "guild_id")).get(0);
            LocalServerTest.await(() -> LocalServer.num(channel, "allowed_messages", 1) == 0);
            AppUser.returnResult(talk, settings);
            AppUser.waitFor(screen, settings.getString(R.string.channel_talk_permisson_forbid));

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
            list.getChildAt(2).performClick();
            AppUser.tap(colors.getWindow().getDecorView(), colors.getString(R.string.finish));
            AppUser.returnResult(colors, settings);

            AppUser.tap(screen, settings.getString(R.string.finish));
            LocalServerTest.await(() -> "hall".equals(LocalServer.str(channel, "channel_name"))
                    && LocalServer.str(channel, "color_value").contains("#f26b0f"));
            // the drawer's row shows the colour, its selected or plain state over the channel's gradient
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
        DrawerLayout drawer = main.findViewById(ViewIds.drawer_layout);
        Canvas frame = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (boolean open : new boolean[]{false, true}) {
            if (open) drawer.openDrawer(GravityCompat.START); else drawer.closeDrawer(GravityCompat.START);
            AppUser.waitFor(() -> {
                main.getWindow().getDecorView().draw(frame);
                return drawer.isDrawerOpen(GravityCompat.START) == open;
            });
        }
        AppUser.idle();
    }

    private static long readAt(LocalServer server, String user, String channelId) {
        synchronized (server) {
            return server.access.read.getOrDefault(user, Collections.emptyMap()).getOrDefault("g:" + channelId, 0L);
        }
    }
}
