package localserver;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.AddPlayListReq;
import com.tencent.wetalk.httpservice.CreateChannelReq;
import com.tencent.wetalk.httpservice.CreateGuildReq;
import com.tencent.wetalk.httpservice.GetChannelVideoInfoReq;
import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;
import com.tencent.wetalk.httpservice.GetPlayListReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;
import com.tencent.wetalk.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Job 38, in part: a text channel opened from the drawer holds the watch-together panel; videos added to
 * the channel's play list (here over the app's HTTP client: the panel's add entry is not reachable yet)
 * make the first one play there, and the list and the video now playing read back from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchTogetherTest {
    @Test
    public void videosAddedToTheChannelPlayInItsPanel() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            AppUser.signIn();
            String[] ids = new String[2];
            CompletableFuture<?> made = CompletableFuture.runAsync(() -> {
                try {
                    GuildInfo g = HttpServices.INSTANCE.getWeTalkService().createGuild(new CreateGuildReq("Movie Guild", "", Collections.emptyList())).execute().data;
                    ChannelInfo c = HttpServices.INSTANCE.getWeTalkService().createChannel(new CreateChannelReq(g.getGuildId(), "", "Cinema", 0, "")).execute().data;
                    ids[0] = g.getGuildId();
                    ids[1] = c.channelId;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            LocalServerTest.await(made::isDone);
            Robolectric.buildActivity(SplashActivity.class).setup();
            MainActivity main = AppUser.next(MainActivity.class);
            AppUser.idle();
            ((ViewGroup) main.findViewById(ViewIds.roomList)).getChildAt(0).performClick();
            AppUser.idle();
            AppUser.tap(main.getWindow().getDecorView(), "Cinema");
            assertEquals(View.GONE, main.findViewById(ViewIds.voiceView).getVisibility());

            List<String> listed = new ArrayList<>();
            GetChannelVideoInfoResp[] now = new GetChannelVideoInfoResp[1];
            CompletableFuture<?> added = CompletableFuture.runAsync(() -> {
                try {
                    HttpServices.INSTANCE.getWeTalkService().addVideoPlayList(new AddPlayListReq(ids[1], ids[0], Arrays.asList("v2", "v3"))).execute();
                    for (PlayVideoInfo v : HttpServices.INSTANCE.getWeTalkService().getPlayList(new GetPlayListReq(ids[1], ids[0], 0, 20)).execute().dataList) {
                        listed.add(v.getVid());
                    }
                    now[0] = HttpServices.INSTANCE.getWeTalkService().getChannelVideoInfo(new GetChannelVideoInfoReq(ids[1], ids[0])).execute().data;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            LocalServerTest.await(added::isDone);
            AppUser.idle();
            assertEquals(View.VISIBLE, main.findViewById(ViewIds.voiceView).getVisibility());
            assertEquals(Arrays.asList("v2", "v3"), listed);
            assertEquals("v2", now[0].getVid());
            assertEquals(1, now[0].getStatus());
        } finally {
            server.stop();
        }
    }
}
