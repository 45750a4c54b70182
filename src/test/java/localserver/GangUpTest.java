package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.gangup.GangUpMainActivity;
import com.tencent.wetalk.httpservice.GuildIdReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.chat.plugin.ChannelPluginExtraInfo;
import com.tencent.wetalk.main.chat.plugin.GangUpPlugin;
import com.tencent.wetalk.main.menu.MenuRoomListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Job 49: the gang-up plugin of a guild's channel shows its loading view, then the team-up game's
 * options from the server; a match with voice opens a team-up room of the picked mode in the guild
 * and takes the user into it: the drawer selects the guild and opens the room.
 */
@RunWith(RobolectricTestRunner.class)
public class GangUpTest {
    @Test
    public void aMatchWithVoiceOpensATeamUpRoomOfThePickedModeAndEntersIt() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            GuildInfo guild = AppUser.createGuild("Team Lego");

            new GangUpPlugin().launch(main, new ChannelPluginExtraInfo(guild, new ChannelInfo()));
            GangUpMainActivity gangUp = AppUser.next(GangUpMainActivity.class);
            View root = gangUp.getWindow().getDecorView();
            AppUser.waitFor(root, "Lego Party");
            assertEquals(View.GONE, root.findViewById(ViewIds.layoutLoading).getVisibility());
            assertNotNull(AppUser.withText(root, "Classic"));

            // the match type: the second one starts a match
            AppUser.tap(root, gangUp.getString(R.string.gang_up_match_type_value1));
            AppUser.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), gangUp.getString(R.string.gang_up_match_type_value2));
            AppUser.tap(root, gangUp.getString(R.string.match));
            LocalServerTest.await(gangUp::isFinishing);
            assertNull(ShadowToast.getTextOfLatestToast());

            List<? extends ChannelInfo> rooms = AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService()
                    .queryGangUpChannels(new GuildIdReq(guild.getGuildId())).execute().dataList);
            assertEquals(1, rooms.size());
            assertTrue(rooms.get(0).channelName.startsWith("Classic"));

            // the user is taken into the guild: the drawer lists it selected and opens the team-up room
            MenuRoomListAdapter drawer = (MenuRoomListAdapter) ((RecyclerView) main.findViewById(ViewIds.roomList)).getAdapter();
            LocalServerTest.await(() -> drawer.getSelectedGuild() != null && guild.getGuildId().equals(drawer.getSelectedGuild().getGuildId()));
            AppUser.waitFor(main.getWindow().getDecorView(), rooms.get(0).channelName);
        } finally {
            server.stop();
        }
    }
}
