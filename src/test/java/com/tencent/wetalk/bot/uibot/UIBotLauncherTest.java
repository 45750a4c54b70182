/*
 * Calls the launcher's URL entry point on a plain host activity and reads back what it started:
 * the target class and the "ContentHeight" extra of the started intent, and the bot the launcher
 * left in UIBotActivity's static provider. The second test uses a URL with missing and unparsable
 * fields to pin the fallbacks. Because the bot lives in shared static state, each test reads it
 * right after its own launch.
 */
package com.tencent.wetalk.bot.uibot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 48: a bot link opens the bot window with the bot, type and scale its query names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UIBotLauncherTest {
    @Test
    public void botLinkOpensTheBotWindowForThatBot() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelInfo channel = new ChannelInfo();
        channel.channelId = "c1";
        // The query gives bot_id b7, bot_name Dice, bot_type 2 and display_scale 150. The channel
        // argument supplies the push channel.
        UIBotLauncher.Companion.openFromUrl(host, "https://bot.test/page?bot_id=b7&bot_name=Dice&bot_type=2&display_scale=150",
                channel, new GuildInfo(), null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(UIBotActivity.class.getName(), started.getComponent().getClassName());
        // display_scale is a percentage, so 150 becomes 1.5f. The delta of 0 demands an exact
        // float match.
        assertEquals(1.5f, started.getFloatExtra("ContentHeight", 0f), 0f);
        BotInfo bot = UIBotActivity.sBotProvider.getBotInfo();
        assertEquals("b7", bot.getBotId());
        assertEquals("Dice", bot.getBotName());
        assertEquals(2, bot.getBotType());
        // The push channel id comes from the channel argument, not from the URL.
        assertEquals("c1", bot.getPushChannelId());
    }

    @Test
    public void missingOrBrokenQueryValuesFallBackToDefaults() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // bot_type "x" can't be parsed and falls back to 0, while 50 still scales to 0.5. The
        // absent id and name become empty strings, and a null channel leaves the push channel
        // null.
        UIBotLauncher.Companion.openFromUrl(host, "https://bot.test/page?bot_type=x&display_scale=50", null, new GuildInfo(), null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(0.5f, started.getFloatExtra("ContentHeight", 0f), 0f);
        BotInfo bot = UIBotActivity.sBotProvider.getBotInfo();
        assertEquals("", bot.getBotId());
        assertEquals("", bot.getBotName());
        assertEquals(0, bot.getBotType());
        assertEquals(null, bot.getPushChannelId());
    }
}
