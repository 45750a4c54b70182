package localserver;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.AddPlayListReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.chat.voicewebview.VoiceFullScrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;

/**
 * Job 32. In a channel whose panel plays a video, the panel's full-screen button opens the landscape screen;
 * its chat button opens the input, the typed message is sent, listed on the landscape list and in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class LandscapeChatTest {
    @Test
    public void aMessageTypedFullScreenIsSentAndListed() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = ChannelChatTest.signInWithLobby();
            MainActivity main = ChannelChatTest.reopen();
            CompletableFuture<?> added = CompletableFuture.runAsync(() -> {
                try {
                    HttpServices.INSTANCE.getWeTalkService().addVideoPlayList(new AddPlayListReq(lobby.channelId, lobby.guildId, Arrays.asList("v2"))).execute();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            LocalServerTest.await(added::isDone);
            AppUser.idle();
            main.findViewById(ViewIds.fullScreenBtn).performClick();
            VoiceFullScrActivity full = AppUser.next(VoiceFullScrActivity.class);
            AppUser.idle();
            full.findViewById(ViewIds.chatBtn).performClick();
            AppUser.idle();
            DialogFragment input = (DialogFragment) full.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DialogFragment).findFirst().get();
            ((TextView) input.getView().findViewById(ViewIds.input_field)).setText("hello landscape");
            input.getView().findViewById(ViewIds.send_btn).performClick();
            RecyclerView list = full.findViewById(ViewIds.message_list_layout).findViewById(ViewIds.msg_list);
            AppUser.waitFor(() -> AppUser.withText(list, "hello landscape") != null);
            assertEquals(Collections.singletonList("hello landscape"), ChannelChatTest.history(lobby));
        } finally {
            server.stop();
        }
    }
}
