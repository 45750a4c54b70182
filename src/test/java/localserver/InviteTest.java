/*
 * Robolectric tests that run the app against a LocalServer on its fixed port and drive the app's
 * screens through AppUser helpers. The first test has a second account create a guild and an
 * invite over server calls, then opens that invite as a deep link for the signed-in user and joins
 * from the dialog. The second test creates a guild through the drawer's form and opens the "Invite
 * member" share sheet once per target, with inviteSheet reopening it each time. Each test stops
 * the server in its finally block, and waits on server state with LocalServerTest.await, which
 * also drives the main looper.
 */
package localserver;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.menu.CreateRoomActivity;
import com.tencent.wetalk.wxapi.WXEntryActivity;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.splash.SplashActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 16: another user's invite link, opened while signed in, shows the invite dialog with the guild;
 * joining there makes the user a member at the server and lists the guild in the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteTest {
    @Test
    public void anInviteAcceptedInTheDialogListsTheGuildInTheDrawer() throws Exception {
        // The finally block stops the server even when an assertion fails, so the fixed port is
        // free for the next test.
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            // The guild belongs to a second account, so the app's own user comes to it as an
            // outsider; the response's "info" object carries both ids the link needs.
            AppUser.Other ann = new AppUser.Other("open-ann");
            JsonObject guild = ann.call("room_mgr/create_guild", "name", "Chess Club", "icon", "").getAsJsonObject("info");
            String id = guild.get("guild_id").getAsString();
            String channel = guild.get("system_channel_id").getAsString();
            // The invite is requested for the guild's system channel, the same channel id that
            // goes into the link.
            String invite = ann.call("room_member_mgr/get_invite_url", "guild_id", id, "channel_id", channel)
                    .getAsJsonObject("info").get("invite_id").getAsString();
            // The app's own user signs in only after the guild and invite exist, so the link is
            // opened by someone other than the guild's creator.
            AppUser.signIn();

            // The link carries the three ids as query parameters
            // (guildId=<id>&channelId=<channel>&inviteId=<invite>); setup() takes the splash
            // activity through create, start and resume.
            Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("gamerchat://invite?guildId=" + id + "&channelId=" + channel + "&inviteId=" + invite))).setup();
            MainActivity main = AppUser.next(MainActivity.class);
            View dialog = AppUser.dialogWith("Chess Club");
            // The member count is formatted with "1", the creator alone, because the app's user
            // has not joined yet.
            AppUser.waitFor(dialog, main.getString(com.tencent.wetalk.R.string.room_member_account, "1"));
            AppUser.tap(dialog, main.getString(com.tencent.wetalk.R.string.add_guild));
            String me = WGAuthManager.getInstance().getUserId();
            // Success is checked at the server: the guild's member set must come to hold the
            // signed-in user's id, not just show a change on screen.
            LocalServerTest.await(() -> server.members.get(id).contains(me));
            // The whole decor view is searched, so the guild name can be found in the drawer list
            // rather than only in the closed dialog.
            AppUser.waitFor(main.getWindow().getDecorView(), "Chess Club");
        } finally {
            server.stop();
        }
    }

    /** Job 51 from a guild: each target of the "Invite member" sheet is answered by its SDK and closes the sheet; the link is the guild's invite at the server. */
    @Test
    public void aGuildsInviteSheetSharesToEachTargetAndCopiesTheInviteLink() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            // a guild made in the drawer with a cover from the gallery (WeChat's card shows it)
            RecyclerView list = main.findViewById(ViewIds.roomList);
            // The test relies on the drawer list's last child being the entry that opens
            // CreateRoomActivity, so it waits until the list has children.
            LocalServerTest.await(() -> list.getChildCount() > 0);
            AppUser.touch(list.getChildAt(list.getChildCount() - 1));
            CreateRoomActivity form = AppUser.next(CreateRoomActivity.class);
            AppUser.touch(form.findViewById(ViewIds.roomCover));
            // The cover picker offers the gallery option in a dialog, and tapping it hands control
            // to ProfileEditTest.pickFromGallery for a blue image.
            AppUser.tap(AppUser.dialogWith(form.getString(R.string.select_from_gallery)), form.getString(R.string.select_from_gallery));
            ProfileEditTest.pickFromGallery(form, android.graphics.Color.BLUE);
            ((EditText) form.findViewById(ViewIds.roomNameEdit)).setText("Night Owls");
            AppUser.tap(form.getWindow().getDecorView(), form.getString(R.string.finish));
            // A one-element array lets the polling lambda store the match, since a local assigned
            // inside a lambda must be effectively final.
            JsonObject[] made = new JsonObject[1];
            LocalServerTest.await(() -> {
                // The guilds map is iterated while holding the server object's monitor, and the
                // first guild named "Night Owls" is kept.
                synchronized (server) {
                    server.guilds.values().stream().filter(g -> "Night Owls".equals(LocalServer.str(g, "guild_name"))).findFirst().ifPresent(g -> made[0] = g);
                }
                return made[0] != null;
            });
            JsonObject guild = made[0];
            AppUser.waitFor(main.getWindow().getDecorView(), "Night Owls");
            // Five targets are tried in order, and copy comes last so the clipboard still holds
            // its link after the loop.
            int[] targets = {R.string.share_qq, R.string.share_qzone, R.string.share_wechat, R.string.share_timeline, R.string.share_copy};
            for (int target : targets) {
                // Every tap closes the sheet, so each target gets a freshly opened one.
                DialogFragment panel = inviteSheet(main);
                AppUser.tap(panel.getView(), main.getString(target));
                // The two targets that start WXEntryActivity must have that activity taken before
                // waiting, and the other three go straight to the wait.
                if (target == R.string.share_wechat || target == R.string.share_timeline) {
                    AppUser.next(WXEntryActivity.class);
                }
                // The sheet counts as closed once no fragment is registered under "shareFragment".
                AppUser.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("shareFragment") == null);
            }
            // the copied link is the guild's invite, made at the server for this user
            ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is parsed as a URI so that its guildId and inviteId query parameters
            // can be compared with the server's data.
            android.net.Uri link = android.net.Uri.parse(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(main.getString(R.string.copy_url_success), AppUser.toast());
            assertEquals(LocalServer.str(guild, "guild_id"), link.getQueryParameter("guildId"));
            // The invite id is resolved by a different account, which shows the server knows the
            // invite on its own, apart from the app's session.
            JsonObject invite = new AppUser.Other("open-ann").call("room_member_mgr/get_invite_info", "invite_id", link.getQueryParameter("inviteId"))
                    .getAsJsonObject("info");
            assertEquals("Night Owls", LocalServer.str(invite, "guild_name"));
        } finally {
            server.stop();
        }
    }

    /**
     * Opens room settings, picks "Invite member", and polls until the "shareFragment" dialog
     * exists and its view is inflated; the assignment inside the condition captures the fragment
     * in panel[0], so the returned panel always has a view to tap in.
     */
    private static DialogFragment inviteSheet(MainActivity main) throws Exception {
        AppUser.touch(main.findViewById(ViewIds.roomSetting));
        AppUser.tap(AppUser.dialogWith(main.getString(R.string.invite_member)), main.getString(R.string.invite_member));
        DialogFragment[] panel = new DialogFragment[1];
        AppUser.waitFor(() -> (panel[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("shareFragment")) != null
                && panel[0].getView() != null);
        return panel[0];
    }
}
