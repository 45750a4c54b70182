package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.GuildOperateReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.chat.voicewebview.Search.AddVoiceActivity;
import com.tencent.wetalk.main.chat.voicewebview.VoiceFullScrActivity;
import com.tencent.wetalk.main.chat.voicewebview.Search.SearchVoiceActivity;
import com.tencent.wetalk.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;

/**
 * Job 38. The guild's owner opens a text channel: its watch-together panel shows the add button. Tapping it
 * opens the channel's video list, empty, which opens the add screen; from there the owner searches the
 * catalog and adds a found video. It plays in the channel's panel, and the server has it playing for another
 * member of the guild and in the channel's play list. The player's own buttons, touched as a finger does, play on past
 * the mobile-data tip and go full screen. Two more found videos, added in quick succession, both turn to added
 * and join the play list.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchTogetherTest {
    @Test
    public void theOwnerAddsAFoundVideoAndItPlaysInTheChannel() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = ChannelChatTest.signInWithLobby();
            AppUser.Other bob = new AppUser.Other("tv-bob");
            bob.call("room_member_mgr/add_guild_member", "guild_id", lobby.guildId);
            MainActivity main = ChannelChatTest.reopen();
            assertEquals(View.GONE, main.findViewById(ViewIds.voiceView).getVisibility());

            SearchVoiceActivity search = addBySearch(main, "jungle", "Jungle routes for beginners");

            AppUser.waitFor(() -> main.findViewById(ViewIds.voiceView).isShown());
            JsonObject now = bob.call("channel_video/get_channel_video_info", "guild_id", lobby.guildId, "channel_id", lobby.channelId);
            assertEquals("v3", now.getAsJsonObject("info").get("vid").getAsString());
            assertEquals(1, now.getAsJsonObject("info").get("status").getAsInt());
            JsonObject list = bob.call("channel_video/get_play_list", "guild_id", lobby.guildId, "channel_id", lobby.channelId);
            assertEquals(1, list.getAsJsonArray("info_list").size());
            assertEquals("v3", list.getAsJsonArray("info_list").get(0).getAsJsonObject().get("vid").getAsString());

            // the web engine tells the player its page loaded; on mobile data it waits under its tip until played on
            WebView web = AppUser.find(main.findViewById(ViewIds.video_layout), WebView.class);
            shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            AppUser.idle();
            AppUser.touch(main.findViewById(ViewIds.playBtn_noPlay_netTip));
            // the player's own full-screen button opens the full-screen player
            AppUser.touch(main.findViewById(ViewIds.voiceView).findViewById(ViewIds.fullScreenBtn));
            AppUser.next(VoiceFullScrActivity.class);

            // two found videos' adds, tapped before the first is answered: each row turns to added
            EditText field = search.findViewById(ViewIds.searchText);
            field.setText("o");
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            ViewGroup found = search.findViewById(ViewIds.roomList);
            AppUser.waitFor(found, "Team fight positioning");
            AppUser.touchEach(((View) AppUser.withText(found, "Lane control basics").getParent()).findViewById(ViewIds.layoutJoin),
                    ((View) AppUser.withText(found, "Top ten plays of the week").getParent()).findViewById(ViewIds.layoutJoin));
            AppUser.waitFor(() -> {
                int added = 0;
                for (int i = 0; i < found.getChildCount(); i++) {
                    View row = found.getChildAt(i);
                    String title = ((android.widget.TextView) row.findViewById(ViewIds.title)).getText().toString();
                    if ((title.equals("Lane control basics") || title.equals("Top ten plays of the week")) && row.findViewById(ViewIds.joinBtnAleady).isShown()) added++;
                }
                return added == 2;
            });
            assertEquals(3, bob.call("channel_video/get_play_list", "guild_id", lobby.guildId, "channel_id", lobby.channelId).getAsJsonArray("info_list").size());
        } finally {
            server.stop();
        }
    }

    /** Job 38's other branch: a member who neither owns the guild nor manages its channels gets no add button; the owner's pick plays for him. */
    @Test
    public void aMemberGetsNoAddButtonAndSeesTheOwnersVideoPlay() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            AppUser.Other ann = new AppUser.Other("tv-ann");
            JsonObject guild = ann.call("room_mgr/create_guild", "name", "Cinema Club", "icon", "").getAsJsonObject("info");
            String id = guild.get("guild_id").getAsString();
            String channel = guild.get("system_channel_id").getAsString();
            AppUser.signIn();
            CompletableFuture<?> joined = CompletableFuture.runAsync(() -> {
                try {
                    HttpServices.INSTANCE.getWeTalkService().joinGuild(new GuildOperateReq(id, null, null)).execute();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            LocalServerTest.await(joined::isDone);
            Robolectric.buildActivity(SplashActivity.class).setup();
            MainActivity main = AppUser.next(MainActivity.class);
            AppUser.idle();
            AppUser.tap(main.findViewById(ViewIds.menu_fragment), "general");
            AppUser.waitFor(() -> ((ViewGroup) main.findViewById(ViewIds.video_layout)).getChildCount() > 0);
            AppUser.idle();
            assertFalse(main.findViewById(ViewIds.addVoice).isShown());

            JsonArray picked = new JsonArray();
            picked.add("v1");
            ann.call("channel_video/add_play_list", "guild_id", id, "channel_id", channel, "vid_list", picked);
            AppUser.waitFor(() -> main.findViewById(ViewIds.voiceView).isShown());
        } finally {
            server.stop();
        }
    }

    /** The owner's way to a first video: the panel's add button, the add screen's search, the found row's add; returns the search screen. */
    static SearchVoiceActivity addBySearch(MainActivity main, String words, String title) throws Exception {
        View add = main.findViewById(ViewIds.addVoice);
        AppUser.waitFor(add::isShown);
        AppUser.swipeDrawer(main, false);
        AppUser.touch(add);
        AddVoiceActivity pick = AppUser.next(AddVoiceActivity.class);
        AppUser.idle();
        AppUser.touch(pick.findViewById(ViewIds.searchEntry));
        SearchVoiceActivity search = AppUser.next(SearchVoiceActivity.class);
        EditText field = search.findViewById(ViewIds.searchText);
        field.setText(words);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        View found = search.findViewById(ViewIds.roomList);
        AppUser.waitFor(found, title);
        AppUser.tap(found, search.getString(R.string.add));
        AppUser.waitFor(found, search.getString(R.string.added));
        return search;
    }
}
