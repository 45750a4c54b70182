package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.chat.voicewebview.VoiceFullScrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Job 32. In a channel whose panel plays a video (added by its owner), the panel's full-screen button, shown
 * once the player page loaded and played on, opens the landscape screen;
 * with the controls up, its chat button opens the input, whose emoji button opens the emoji panel; the typed message is sent, listed on the landscape list and in the history;
 * a touch on the list keeps the app up, and the player's full-screen button leaves full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LandscapeChatTest {
    @Test
    public void aMessageTypedFullScreenIsSentAndListed() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = ChannelChatTest.signInWithLobby();
            MainActivity main = ChannelChatTest.reopen();
            WatchTogetherTest.addBySearch(main, "top ten", "Top ten plays of the week");
            AppUser.waitFor(() -> main.findViewById(ViewIds.voiceView).isShown());
            // the web engine tells the panel its player page loaded
            WebView web = AppUser.find(main.findViewById(ViewIds.video_layout), WebView.class);
            shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            AppUser.idle();
            // on mobile data the player waits under its tip until the user plays on
            AppUser.touch(main.findViewById(ViewIds.playBtn_noPlay_netTip));
            AppUser.idle();
            View fullScreen = main.findViewById(ViewIds.fullScreenBtn);
            assertTrue(fullScreen.isShown());
            AppUser.touch(fullScreen);
            VoiceFullScrActivity full = AppUser.next(VoiceFullScrActivity.class);
            AppUser.idle();
            // the player page (voice mode) puts the controls up: the chat button, found by its art and touched, opens the input
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ShareTest.tapped("gamerchat://showControl?showControl=true"));
            AppUser.tapIcon(full.findViewById(ViewIds.contentLayout), com.tencent.wetalk.R.drawable.ic_fullscr_chat);
            DialogFragment input = (DialogFragment) full.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DialogFragment).findFirst().get();
            // its emoji button opens the emoji panel, whose cell puts the emoji in the field
            AppUser.tapIcon(input.getView(), com.tencent.wetalk.R.drawable.ic_landscape_chat_emoji);
            assertTrue(input.getView().findViewById(ViewIds.emoji_btn).isSelected());
            AppUser.tap(input.getView(), "\uD83D\uDE00");
            assertEquals("\uD83D\uDE00", ((TextView) input.getView().findViewById(ViewIds.input_field)).getText().toString());
            ((TextView) input.getView().findViewById(ViewIds.input_field)).setText("hello landscape");
            AppUser.tapIcon(input.getView(), com.tencent.wetalk.R.drawable.btn_send_green_selector); // its send button
            RecyclerView list = full.findViewById(ViewIds.message_list_layout).findViewById(ViewIds.msg_list);
            AppUser.waitFor(() -> AppUser.withText(list, "hello landscape") != null);
            assertEquals(Collections.singletonList("hello landscape"), ChannelChatTest.history(lobby));
            // a touch on the list, handed on to the player, leaves the app up; the player's full-screen button leaves full screen
            AppUser.touch(list);
            AppUser.touch(full.findViewById(ViewIds.fullScreenBtn));
            assertTrue(full.isFinishing());
            assertSame(main.getWindow().getDecorView(), web.getRootView());
        } finally {
            server.stop();
        }
    }
}
