package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.GetGuildLotteryListReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.LotteryInfo;
import com.tencent.wetalk.lottery.LotteryMainActivity;
import com.tencent.wetalk.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Job 50: the lottery plugin, tapped in a channel chat's plugin panel, of a guild without lottery offers to
 * create one; two are created (name, count typed, the end time picked), listed, one joined and, once due, drawn; the
 * open one's close button closes the lottery.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
    /** Fills the create page (name, count, the end time the picker offers first) and sends it. */
    static void create(LotteryMainActivity lottery, String name, String count) throws Exception {
        View page = lottery.findViewById(ViewIds.createLotteryBtn).getRootView();
        ((EditText) page.findViewById(ViewIds.lotteryName).findViewById(ViewIds.itemContent)).setText(name);
        ((EditText) page.findViewById(ViewIds.lotteryCount).findViewById(ViewIds.itemContent)).setText(count);
        AppUser.tap(page, lottery.getString(R.string.lottery_end_time_tip));
        AppUser.tap(page, lottery.getString(R.string.finish));
        AppUser.touch(page.findViewById(ViewIds.createLotteryBtn));
    }

    /** The plugin panel's tile pictures under {@code view}. */
    static void pictures(View view, List<ImageView> out) {
        if (view.getId() == ViewIds.pluginIcon) out.add((ImageView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pictures(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the panel's tile pictures drawn
    public void twoLotteriesAreCreatedListedAndOneIsJoinedAndDrawn() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = ChannelChatTest.signInWithLobby();
            MainActivity main = ChannelChatTest.reopen();
            AppUser.swipeDrawer(main, false);
            AppUser.touch(main.findViewById(ViewIds.more_btn));
            // the panel's tiles draw their pictures, each in a colour of its own
            List<ImageView> pictures = new ArrayList<>();
            pictures(main.findViewById(ViewIds.bottom_popup), pictures);
            Set<Integer> colours = new HashSet<>();
            for (ImageView picture : pictures) colours.add(AppUser.shownColour(picture));
            assertTrue(pictures.size() > 1);
            assertEquals(pictures.size(), colours.size());
            assertFalse(colours.contains(Color.TRANSPARENT));
            AppUser.tap(main.findViewById(ViewIds.bottom_popup), main.getString(R.string.plugin_room_lottery));
            LotteryMainActivity lottery = AppUser.next(LotteryMainActivity.class);
            View root = lottery.getWindow().getDecorView();
            // the guild has none: its empty page offers to create one
            AppUser.tapWhenShown(root, lottery.getString(R.string.lottery_create));
            create(lottery, "Golden key", "3");
            AppUser.tapWhenShown(root, lottery.getString(R.string.lottery_to_join));
            // joined, the button waits for the draw: off
            assertFalse(AppUser.waitFor(root, lottery.getString(R.string.lottery_to_open)).isEnabled());

            // an hour passes, on the server and on the phone: drawn, the one who joined wins
            server.lotteryClockAhead = 3660;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
            AppUser.waitFor(root, lottery.getString(R.string.lottery_got_prize_name_format, "Golden key"));
            server.lotteryClockAhead = 0; // the phone's picker knows this machine's time only

            AppUser.tap(root, lottery.getString(R.string.lottery_create));
            create(lottery, "Silver key", "1");
            AppUser.waitFor(root, lottery.getString(R.string.lottery_prize_name_format, "Silver key"));
            AppUser.tap(root, lottery.getString(R.string.lottery_guild_history));
            View history = lottery.findViewById(ViewIds.historyList);
            AppUser.waitFor(history, "Golden key");
            assertNotNull(AppUser.withText(history, "Silver key"));

            List<? extends LotteryInfo> listed = AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService()
                    .getGuildLotteryList(new GetGuildLotteryListReq(lobby.guildId, 0, 10)).execute().dataList);
            assertEquals(2, listed.size());
            assertEquals("Silver key", listed.get(0).getPrizeList().get(0).getPrizeName());
            assertEquals(1, listed.get(0).getLotteryState()); // open, not joined
            assertEquals(3, listed.get(1).getLotteryState()); // drawn, won

            // back from the history to the open lottery, whose close button closes the lottery's dialog
            AppUser.tap(root, "<");
            View open = AppUser.waitFor(root, lottery.getString(R.string.lottery_prize_name_format, "Silver key"));
            while (open.findViewById(ViewIds.closeBtn) == null) open = (View) open.getParent();
            AppUser.touch(open.findViewById(ViewIds.closeBtn));
            assertTrue(lottery.isFinishing());
        } finally {
            server.stop();
        }
    }
}
