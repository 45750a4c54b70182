package localserver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import android.webkit.WebView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.bot.uibot.UIBotActivity;
import com.tencent.wetalk.httpservice.AddGuildBotReq;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.bot.BotDiscoveryActivity;
import com.tencent.wetalk.bot.BotSetPushChannelActivity;
import com.tencent.wetalk.httpservice.GetGuildBotListReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 47: the bots of the catalog are discovered from a guild's member page, and added to the
 * guild; one that pushes gets its push channel picked first.
 * Job 48: a UI bot picked from the channel chat's bot button opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class BotTest {
    static List<? extends BotInfo> guildBots(GuildInfo guild) throws Exception {
        return AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService()
                .getGuildBotList(new GetGuildBotListReq(guild.getGuildId(), null)).execute().dataList);
    }

    @Test
    public void aCatalogBotIsDiscoveredAndAddedToTheGuild() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            GuildInfo guild = AppUser.createGuild("Bot guild");

            // as the member page's add-bot button does
            main.startActivity(new Intent(main, BotDiscoveryActivity.class).putExtra("key.guild.info", guild));
            BotDiscoveryActivity discovery = AppUser.next(BotDiscoveryActivity.class);
            View root = discovery.getWindow().getDecorView();
            View quiz = AppUser.waitFor(root, "Quiz");
            View row = (View) quiz.getParent().getParent();
            AppUser.tap(row, discovery.getString(R.string.add));
            AppUser.waitFor(row, discovery.getString(R.string.added));


            // a bot that pushes asks for its channel first: the guild's system channel is offered
            View dice = (View) AppUser.withText(root, "Dice").getParent().getParent();
            AppUser.tap(dice, discovery.getString(R.string.add));
            BotSetPushChannelActivity push = AppUser.next(BotSetPushChannelActivity.class);
            AppUser.waitFor(push.getWindow().getDecorView(), push.getString(R.string.channel_name, "general"));
            AppUser.tap(push.getWindow().getDecorView(), push.getString(R.string.finish));
            LocalServerTest.await(push::isFinishing);

            List<? extends BotInfo> bots = guildBots(guild);
            assertEquals(2, bots.size());
            assertEquals("Quiz", bots.get(0).getBotName());
            assertEquals("Dice", bots.get(1).getBotName());
            assertEquals(guild.getSystemChannelId(), bots.get(1).getPushChannelId());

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
            main.findViewById(ViewIds.bot_btn).performClick();
            AppUser.idle();
            ChannelChatTest.tapItem(main.findViewById(ViewIds.bottom_popup), "Quiz");
            UIBotActivity bot = AppUser.next(UIBotActivity.class);
            AppUser.waitFor(() -> {
                WebView web = AppUser.find(bot.getWindow().getDecorView(), WebView.class);
                return web != null && web.getUrl() != null && web.getUrl().contains("/bot_pages/quiz.html");
            });
        } finally {
            server.stop();
        }
    }
}
