package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.CreateChannelReq;
import com.tencent.wetalk.httpservice.CreateGuildReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.splash.SplashActivity;
import com.tencent.wglogin.wgaccess.WGAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import unnamed.UserHistoryMessageRequest;

/**
 * Job 24. A guild with a text channel (made over the server's API); the user opens the channel from the
 * drawer, types and sends: the message is listed as sent, is in the server's history, and is listed again
 * after the app is started anew and the channel reopened.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelChatTest {
    /** Signs in a new user who owns guild "Chatters" with text channel "lobby" (made over the server's API). */
    static ChannelInfo signInWithLobby() throws Exception {
        AppUser.signIn();
        CompletableFuture<ChannelInfo> made = CompletableFuture.supplyAsync(() -> {
            GuildInfo guild = HttpServices.INSTANCE.getWeTalkService2().createGuild(
                    new CreateGuildReq("Chatters", "", Collections.emptyList())).execute().data;
            return HttpServices.INSTANCE.getWeTalkService2().createChannel(
                    new CreateChannelReq(guild.getGuildId(), "", "lobby", 0, "")).execute().data;
        });
        LocalServerTest.await(made::isDone);
        assertNotNull(made.get());
        return made.get();
    }

    /** Starts the app anew (the login is kept) and opens "lobby" from the drawer. */
    static MainActivity reopen() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = AppUser.next(MainActivity.class);
        AppUser.idle();
        AppUser.tap(main.findViewById(ViewIds.menu_fragment), "lobby");
        return main;
    }

    @Test
    public void aMessageTypedInAChannelIsSentListedAndComesBack() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = signInWithLobby();
            MainActivity main = reopen();
            ((TextView) main.findViewById(ViewIds.input_field)).setText("hello chatters");
            main.findViewById(ViewIds.send_btn).performClick();
            RecyclerView list = main.findViewById(ViewIds.msg_list);
            AppUser.waitFor(() -> AppUser.withText(list, "hello chatters") != null
                    && list.getChildAt(0).findViewById(ViewIds.send_progress_bar).getVisibility() != View.VISIBLE);
            AppUser.idle();
            assertEquals(1, list.getChildCount());
            assertTrue(list.getChildAt(0).findViewById(ViewIds.sent_failed).getVisibility() != View.VISIBLE);

            List<UserHistoryMessageRequest> history = new ArrayList<>();
            WGAccess.sendRequest(new UserHistoryMessageRequest(lobby.channelId, 2, lobby.guildId, null), history::add);
            LocalServerTest.await(() -> !history.isEmpty());
            assertEquals("hello chatters", history.get(0).msgList.get(0).msg_body.msg_element_list.get(0).msg_content);

            RecyclerView again = reopen().findViewById(ViewIds.msg_list);
            AppUser.waitFor(() -> AppUser.withText(again, "hello chatters") != null);
        } finally {
            server.stop();
        }
    }
}
