package localserver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.bot.BotDiscoveryActivity;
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
 * Job 47: the bots of the catalog are discovered from a guild's member page, and one is added to
 * the guild.
 */
@RunWith(RobolectricTestRunner.class)
public class BotTest {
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

            List<? extends BotInfo> bots = AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService()
                    .getGuildBotList(new GetGuildBotListReq(guild.getGuildId(), null)).execute().dataList);
            assertEquals(1, bots.size());
            assertEquals("Quiz", bots.get(0).getBotName());
        } finally {
            server.stop();
        }
    }
}
