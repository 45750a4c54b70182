package localserver;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.menu.MenuRoomListAdapter;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 13: another user's guild is shown on the discovery page that the drawer opens; joining it there
 * makes the user a member at the server and takes them into it: the drawer selects the guild.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    @Test
    public void aGuildJoinedFromDiscoveryHasTheUserAsMember() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            AppUser.Other ann = new AppUser.Other("open-ann");
            String guild = ann.call("room_mgr/create_guild", "name", "Rock Band", "icon", "")
                    .getAsJsonObject("info").get("guild_id").getAsString();
            MainActivity main = AppUser.signIn();
            View root = main.getWindow().getDecorView();
            AppUser.touch(main.findViewById(ViewIds.discovery));
            AppUser.settleDrawer(main, false);
            AppUser.waitFor(root, "Rock Band");
            AppUser.tap(root, main.getString(com.tencent.wetalk.R.string.add_guild));
            String me = WGAuthManager.getInstance().getUserId();
            LocalServerTest.await(() -> server.members.get(guild).contains(me));
            // the join takes the user into the guild: the drawer lists it selected
            MenuRoomListAdapter drawer = (MenuRoomListAdapter) ((RecyclerView) main.findViewById(ViewIds.roomList)).getAdapter();
            LocalServerTest.await(() -> drawer.getSelectedGuild() != null && guild.equals(drawer.getSelectedGuild().getGuildId()));
        } finally {
            server.stop();
        }
    }
}
