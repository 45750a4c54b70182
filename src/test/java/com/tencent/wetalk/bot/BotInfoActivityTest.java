/*
 * Opens the bot info screen with a bot that carries only an id and a name. It then checks the name
 * label and which of the two add buttons can be seen.
 */
package com.tencent.wetalk.bot;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.BotInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 47: the bot info screen shows the bot it is given; a user who can't manage bots may only add it elsewhere. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class BotInfoActivityTest {
    @Test
    public void showsTheBotAndOffersOnlyAddToOtherRoomWithoutManageRight() {
        BotInfo bot = new BotInfo();
        bot.setBotId("b1");
        bot.setBotName("Dice");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BotInfoActivity.class)
                .putExtra(BotInfoActivity.EXTRA_BOT_INFO, bot);
        // setup() runs create, start and resume, so the views are inflated and filled before the
        // assertions read them.
        BotInfoActivity activity = Robolectric.buildActivity(BotInfoActivity.class, intent).setup().get();
        assertEquals("Dice", ((TextView) activity.findViewById(R.id.botName)).getText().toString());
        // INVISIBLE, not GONE: the current-room button keeps its place in the layout but can't be
        // seen. Nothing in this test grants a manage right, so this is the screen without one.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.addBotToCurrentRoom).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.addBotToOtherRoom).getVisibility());
    }
}
