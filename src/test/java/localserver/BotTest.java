package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import android.webkit.WebView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.bot.uibot.UIBotActivity;
import com.tencent.wetalk.httpservice.AddGuildBotReq;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.bot.AddBotToRoomActivity;
import com.tencent.wetalk.bot.BotDiscoveryActivity;
import com.tencent.wetalk.bot.BotInfoActivity;
import com.tencent.wetalk.bot.BotSetPushChannelActivity;
import com.tencent.wetalk.httpservice.GetGuildBotListReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Job 47: the bots of the catalog are discovered from the channel chat's bot button ("all bots"; a catalog that
 * doesn't load shows the error view, which, touched, loads it again), and added to the guild; one that pushes gets
 * its push channel picked first, which its page shows and changes; the page removes it. The bot button opens and closes the bot list.
 * Job 48: a UI bot picked from the channel chat's bot button opens its page; its menu opens the bot's info, and a tap
 * beside its card closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BotTest {
    static List<? extends BotInfo> guildBots(GuildInfo guild) throws Exception {
        return AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService()
                .getGuildBotList(new GetGuildBotListReq(guild.getGuildId(), null)).execute().dataList);
    }

    static List<String> names(List<? extends BotInfo> bots) {
        List<String> names = new ArrayList<>();
        bots.forEach(b -> names.add(b.getBotName()));
        return names;
    }

    @Test
    public void aCatalogBotIsDiscoveredAndAddedToTheGuild() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelChatTest.signInWithLobby();
            MainActivity main = ChannelChatTest.reopen();
            for (int tap = 0; tap < 3; tap++) { // opened, closed, opened again
                AppUser.touch(main.findViewById(ViewIds.bot_btn));
                AppUser.idle();
                assertEquals(tap == 1 ? View.GONE : View.VISIBLE, main.findViewById(ViewIds.bottom_popup).getVisibility());
            }
            server.down.add("bot_mgr/get_bot_list"); // the catalog doesn't load: its error view, touched, loads it again
            ChannelChatTest.tapItem(main.findViewById(ViewIds.bottom_popup), main.getString(R.string.all_bot));
            BotDiscoveryActivity discovery = AppUser.next(BotDiscoveryActivity.class);
            GuildInfo guild = discovery.getIntent().getParcelableExtra("key.guild.info");
            View root = discovery.getWindow().getDecorView();
            View failed = AppUser.waitFor(root, "网络出错，请点击重试");
            server.down.clear();
            AppUser.touch(failed);
            View quiz = AppUser.waitFor(root, "Quiz");
            View row = (View) quiz.getParent().getParent();
            AppUser.tap(row, discovery.getString(R.string.add));
            AppUser.waitFor(row, discovery.getString(R.string.added));


            // a bot that pushes asks for its channel first: the guild's system channel is offered
            View dice = (View) AppUser.withText(root, "Dice").getParent().getParent();
            server.down.add("room_mgr/get_guild_channels"); // the channels don't load: the error view, touched, loads them again
            AppUser.tap(dice, discovery.getString(R.string.add));
            BotSetPushChannelActivity push = AppUser.next(BotSetPushChannelActivity.class);
            View error = AppUser.waitFor(push.getWindow().getDecorView(), "加载出错，请点击重试");
            server.down.clear();
            AppUser.touch(error);
            AppUser.waitFor(push.getWindow().getDecorView(), push.getString(R.string.channel_name, "general"));
            AppUser.tap(push.getWindow().getDecorView(), push.getString(R.string.finish));
            LocalServerTest.await(push::isFinishing);

            List<? extends BotInfo> bots = guildBots(guild);
            assertEquals(2, bots.size());
            assertEquals("Quiz", bots.get(0).getBotName());
            assertEquals("Dice", bots.get(1).getBotName());
            assertEquals(guild.getSystemChannelId(), bots.get(1).getPushChannelId());

            // the pushing bot's page shows its channel and changes it, and removes the bot (its menu, then the confirmation)
            AppUser.tap(root, "Dice");
            BotInfoActivity info = AppUser.next(BotInfoActivity.class);
            View page = info.getWindow().getDecorView();
            AppUser.waitFor(page, "general");
            AppUser.waitFor(page, info.getString(R.string.add_bot_to_other_room));
            AppUser.tap(page, info.getString(R.string.change_push_channel));
            BotSetPushChannelActivity change = AppUser.next(BotSetPushChannelActivity.class);
            AppUser.tap(AppUser.waitFor(change.getWindow().getDecorView(), "general").getRootView(), change.getString(R.string.finish));
            AppUser.returnResult(change, info);
            // the page adds the bot to the user's second guild: its guild list, the pick, the commit (a pushing bot: its channel)
            GuildInfo second = AppUser.createGuild("Second");
            AppUser.tap(page, info.getString(R.string.add_bot_to_other_room));
            AddBotToRoomActivity add = AppUser.next(AddBotToRoomActivity.class);
            AppUser.tapWhenShown(add.getWindow().getDecorView(), "Second");
            AppUser.waitFor(add.getWindow().getDecorView(), add.getString(R.string.added)); // the guild it is in already
            AppUser.tap(add.getWindow().getDecorView(), add.getString(R.string.next_step));
            BotSetPushChannelActivity pushTo = AppUser.next(BotSetPushChannelActivity.class);
            AppUser.tap(AppUser.waitFor(pushTo.getWindow().getDecorView(), "general").getRootView(), pushTo.getString(R.string.finish));
            AppUser.returnResult(pushTo, add);
            AppUser.returnResult(add, info);
            assertEquals(info.getString(R.string.bot_add_success), AppUser.toast());
            assertEquals(Collections.singletonList("Dice"), names(guildBots(second)));
            AppUser.waitFor(() -> AppUser.withIcon(page, R.drawable.ic_more_white) != null);
            AppUser.tapIcon(page, R.drawable.ic_more_white);
            AppUser.tap(AppUser.dialogWith(info.getString(R.string.remove_from_guild)), info.getString(R.string.remove_from_guild));
            AppUser.touch(AppUser.dialogWith(info.getString(R.string.remove_bot_alert_title)).findViewById(ViewIds.button_positive));
            AppUser.waitFor(page, info.getString(R.string.add_bot_to_current_room));
            assertEquals(null, AppUser.withText(page, "general"));
            assertEquals(Collections.singletonList("Quiz"), names(guildBots(guild)));

        } finally {
            server.stop();
        }
    }

    @Test
    public void aUIBotPickedFromTheChatsBotButtonOpensItsPage() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = ChannelChatTest.signInWithLobby();
            AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService().addGuildBot(
                    new AddGuildBotReq("900003", lobby.guildId, null)).execute());
            MainActivity main = ChannelChatTest.reopen();
            AppUser.touch(main.findViewById(ViewIds.bot_btn));
            AppUser.idle();
            ChannelChatTest.tapItem(main.findViewById(ViewIds.bottom_popup), "Quiz");
            UIBotActivity bot = AppUser.next(UIBotActivity.class);
            AppUser.waitFor(() -> {
                WebView web = AppUser.find(bot.getWindow().getDecorView(), WebView.class);
                return web != null && web.getUrl() != null && web.getUrl().contains("/bot_pages/quiz.html");
            });
            // the address names the user, and the server answers it with the bot's own page
            String url = AppUser.find(bot.getWindow().getDecorView(), WebView.class).getUrl();
            assertTrue(url, url.endsWith("&user_id=" + WGAuthManager.getInstance().getUserId()));
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<title>Quiz</title>"));
            }

            // the bar's menu button asks the page for its items; the page gives none, so the menu shows 关于, which opens the bot's page
            AppUser.tapIcon(bot.getWindow().getDecorView(), R.drawable.ic_uibot_more_black);
            WebView web = AppUser.find(bot.getWindow().getDecorView(), WebView.class);
            assertTrue(shadowOf(web).getLastEvaluatedJavascript(), shadowOf(web).getLastEvaluatedJavascript().startsWith("GBCreateMenu("));
            shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
            AppUser.idle();
            AppUser.tap(AppUser.dialogWith("关于"), "关于");
            BotInfo about = AppUser.startedIntent(BotInfoActivity.class).getParcelableExtra("bot_info");
            assertEquals("Quiz", about.getBotName());
            // a tap beside the card closes the window
            AppUser.touch(bot.findViewById(ViewIds.transparentLayout));
            assertTrue(bot.isFinishing());
        } finally {
            server.stop();
        }
    }
}
