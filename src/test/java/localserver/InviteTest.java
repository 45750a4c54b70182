package localserver;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.splash.SplashActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 16: another user's invite link, opened while signed in, shows the invite dialog with the guild;
 * joining there makes the user a member at the server and lists the guild in the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @Test
    public void anInviteAcceptedInTheDialogListsTheGuildInTheDrawer() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            AppUser.Other ann = new AppUser.Other("open-ann");
            JsonObject guild = ann.call("room_mgr/create_guild", "name", "Chess Club", "icon", "").getAsJsonObject("info");
            String id = guild.get("guild_id").getAsString();
            String channel = guild.get("system_channel_id").getAsString();
            String invite = ann.call("room_member_mgr/get_invite_url", "guild_id", id, "channel_id", channel)
                    .getAsJsonObject("info").get("invite_id").getAsString();
            AppUser.signIn();

            Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("gamerchat://invite?guildId=" + id + "&channelId=" + channel + "&inviteId=" + invite))).setup();
            MainActivity main = AppUser.next(MainActivity.class);
            View dialog = AppUser.dialogWith("Chess Club");
            AppUser.waitFor(dialog, main.getString(com.tencent.wetalk.R.string.room_member_account, "1"));
            AppUser.tap(dialog, main.getString(com.tencent.wetalk.R.string.add_guild));
            String me = WGAuthManager.getInstance().getUserId();
            LocalServerTest.await(() -> server.members.get(id).contains(me));
            AppUser.waitFor(main.getWindow().getDecorView(), "Chess Club");
        } finally {
            server.stop();
        }
    }
}
