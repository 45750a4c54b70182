package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.gangup.GameKey;
import com.tencent.wetalk.gangup.GangUpMainActivity;
import com.tencent.wetalk.gangup.GangUpOptions;
import com.tencent.wetalk.gangup.GangUpPlazaActivity;
import com.tencent.wetalk.httpservice.GuildIdReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.menu.MenuRoomListAdapter;
import com.tencent.wetalk.main.voice.guild.VoiceGuildActivity;
import com.tencent.wetalk.main.voice.personal.VoicePersonalActivity;
import com.tencent.wetalk.splash.SplashActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/**
 * Job 49: the gang-up plugin, tapped in an open channel chat's plugin panel, shows its loading view, then
 * the team-up game's options from the server; a second mode is picked (its map goes back to all); a match with
 * voice makes a team-up room of the picked mode and its maps in the guild and takes the user into it: the room's voice screen
 * opens and the server has him in it. The drawer's team-up strip opens the plaza: with the game list down it shows
 * its error view, whose retry loads the games once the list is back; its recommended page and a game's tab, with no room,
 * say so; a game's tab lists the room open for it, whose row takes the user in; its quick match, for a game picked, takes
 * the user into a room open for that game.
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
            // asked for with the mode's map, all of Race's (200), not the game's all-maps id (100, Classic's)
            assertEquals("200", LocalServer.str(server.channels.get(lobby.guildId).stream()
                    .filter(c -> rooms.get(0).channelId.equals(LocalServer.str(c, "channel_id"))).findFirst().get(), "map_id"));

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

    @Test
    public void thePlazaRetriesItsGameListAndQuickMatchesIntoARoomOpenForThePickedGame() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelChatTest.signInWithLobby();
            server.down.add("profile_mgr/get_game_list");
            Robolectric.buildActivity(SplashActivity.class).setup();
            MainActivity main = AppUser.next(MainActivity.class);
            AppUser.idle();
            AppUser.tap(main.findViewById(ViewIds.menu_fragment), main.getString(R.string.gang_up));
            GangUpPlazaActivity first = AppUser.next(GangUpPlazaActivity.class);
            AppUser.waitFor(first.getWindow().getDecorView(), "网络出错，请点击重试");
            // the list back, the error view's retry loads the games; no room is open anywhere yet
            server.down.clear();
            AppUser.touch(first.findViewById(ViewIds.errorLayout));
            AppUser.waitFor(first.getWindow().getDecorView(), "Speed Racers");
            assertEquals(View.GONE, first.findViewById(ViewIds.errorLayout).getVisibility());
            AppUser.waitFor(first.getWindow().getDecorView(), first.getString(R.string.no_gang_up_room));
            AppUser.tap(first.getWindow().getDecorView(), "Speed Racers"); // a game's tab says so too
            ViewPager pages = first.findViewById(ViewIds.viewPager);
            AppUser.drawUntil(first.getWindow().getDecorView(), () -> pages.getScrollX() == 3 * pages.getWidth());
            AppUser.waitFor(shownPage(pages), first.getString(R.string.no_gang_up_room));
            first.onBackPressed();
            AppUser.destroy(first);

            AppUser.Other him = new AppUser.Other("open-49");
            him.call("profile_mgr/set_user_voice_room", "user_channel_name", "Arena night", "user_channel_limit", 5, "game_info", LocalServer.obj("game_id", 1));
            AppUser.Other racer = new AppUser.Other("race-49");
            racer.call("profile_mgr/set_user_voice_room", "user_channel_name", "Race night", "game_info", LocalServer.obj("game_id", 3));
            AppUser.tap(main.findViewById(ViewIds.menu_fragment), main.getString(R.string.gang_up));
            GangUpPlazaActivity plaza = AppUser.next(GangUpPlazaActivity.class);
            View root = plaza.getWindow().getDecorView();
            ViewPager pager = plaza.findViewById(ViewIds.viewPager);
            AppUser.waitFor(() -> shownPage(pager) != null && AppUser.withText(shownPage(pager), "Arena night") != null // the recommended page: every game's rooms
                    && AppUser.withText(shownPage(pager), "Race night") != null);
            AppUser.tap(root, "Speed Racers"); // its tab, under the pages
            assertEquals(3, pager.getCurrentItem());
            AppUser.drawUntil(root, () -> pager.getScrollX() == 3 * pager.getWidth()); // the pager slid to the page
            View page = shownPage(pager);
            View row = AppUser.waitFor(page, "Race night"); // the game's page lists the room open for it alone; its row enters it
            assertNull(AppUser.withText(page, "Arena night"));
            AppUser.touch(row);
            VoicePersonalActivity race = AppUser.next(VoicePersonalActivity.class);
            AppUser.waitFor(() -> server.access.roomMembers(Long.parseLong(racer.id), false).contains(WGAuthManager.getInstance().getUserId()));
            AppUser.tapIcon(race.getWindow().getDecorView(), R.drawable.ic_voice_room_exit);
            AppUser.destroy(race);

            // a game picked in the quick match's sheet: the user enters the room open for it
            AppUser.tap(root, plaza.getString(R.string.quick_match));
            View sheet = AppUser.dialogWith("Battle Grounds");
            AppUser.tap(sheet, "Honor Arena");
            AppUser.tap(sheet, plaza.getString(R.string.match));
            VoicePersonalActivity voice = AppUser.next(VoicePersonalActivity.class);
            AppUser.waitFor(voice.getWindow().getDecorView(), "Arena night");
            AppUser.waitFor(() -> server.access.roomMembers(Long.parseLong(him.id), false).contains(WGAuthManager.getInstance().getUserId()));
        } finally {
            server.stop();
        }
    }

    /** The pager's page in view. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        return null;
    }
}
