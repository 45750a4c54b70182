package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.gangup.GameKey;
import com.tencent.wetalk.gangup.GangUpMainActivity;
import com.tencent.wetalk.gangup.GangUpOptions;
import com.tencent.wetalk.httpservice.GuildIdReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.menu.MenuRoomListAdapter;
import com.tencent.wetalk.main.voice.guild.VoiceGuildActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/**
 * Job 49: the gang-up plugin, tapped in an open channel chat's plugin panel, shows its loading view, then
 * the team-up game's options from the server; a second mode is picked (its map goes back to all); a match with
 * voice makes a team-up room of the picked mode in the guild and takes the user into it: the room's voice screen
 * opens and the server has him in it.
 */
@RunWith(RobolectricTestRunner.class)
public class GangUpTest {
    @Test
    public void aMatchWithVoiceOpensATeamUpRoomOfThePickedModeAndEntersIt() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = ChannelChatTest.signInWithLobby();
            MainActivity main = ChannelChatTest.reopen();
            AppUser.swipeDrawer(main, false);
            AppUser.touch(main.findViewById(ViewIds.more_btn));
            AppUser.tap(main.findViewById(ViewIds.bottom_popup), main.getString(R.string.plugin_gang_up));
            GangUpMainActivity gangUp = AppUser.next(GangUpMainActivity.class);
            View root = gangUp.getWindow().getDecorView();
            AppUser.waitFor(root, "Lego Party");
            assertEquals(View.GONE, root.findViewById(ViewIds.layoutLoading).getVisibility());
            assertNotNull(AppUser.withText(root, "Classic"));
            for (int label : new int[]{R.string.gang_up_match_type, R.string.gang_up_mode}) { // shown as written, no placeholder
                assertNotNull(AppUser.withText(root, gangUp.getString(label)));
                assertFalse(gangUp.getString(label).contains("%"));
            }

            // the second mode, picked on the mode wheel: the map goes back to all of that mode's maps
            AppUser.tap(root, "Classic");
            AppUser.find(root, NumberPicker.class).setValue(1);
            AppUser.tap(root, gangUp.getString(R.string.finish));
            assertNotNull(AppUser.withText(root, "Race"));
            GangUpOptions map = gangUp.getListAdapter().getGameElementMap().get(GameKey.MAP.getKey());
            assertEquals(gangUp.getString(R.string.gang_up_all) + " 200", map.getSelectedGame() + " " + map.getSelectedArea());

            // the match type: the second one starts a match
            AppUser.tap(root, gangUp.getString(R.string.gang_up_match_type_value1));
            AppUser.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), gangUp.getString(R.string.gang_up_match_type_value2));
            AppUser.tap(root, gangUp.getString(R.string.match));
            LocalServerTest.await(gangUp::isFinishing);
            assertNull(ShadowToast.getTextOfLatestToast());

            List<? extends ChannelInfo> rooms = AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService()
                    .queryGangUpChannels(new GuildIdReq(lobby.guildId)).execute().dataList);
            assertEquals(1, rooms.size());
            assertTrue(rooms.get(0).channelName.startsWith("Race"));

            // the user is taken into the room: its voice screen opens, and the server has him in it
            VoiceGuildActivity voice = AppUser.next(VoiceGuildActivity.class);
            AppUser.waitFor(voice.getWindow().getDecorView(), rooms.get(0).channelName);
            assertEquals(Collections.singletonList(WGAuthManager.getInstance().getUserId()),
                    server.access.roomMembers(Long.parseLong(rooms.get(0).channelId), false));
            MenuRoomListAdapter drawer = (MenuRoomListAdapter) ((RecyclerView) main.findViewById(ViewIds.roomList)).getAdapter();
            assertEquals(lobby.guildId, drawer.getSelectedGuild().getGuildId());
        } finally {
            server.stop();
        }
    }
}
