/*
 * Starts the lottery activity with a guild in its intent, then checks that the companion's
 * showRule call puts the rules fragment last in the activity's fragment list.
 */
package com.tencent.wetalk.lottery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 50: the lottery sheet opens for a guild and shows the rules page when asked. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class LotteryMainActivityTest {
    @Test
    public void showRuleOpensTheRulePage() {
        GuildInfo guild = new GuildInfo();
        guild.setGuildId("g1");
        // The guild goes into the extra named extra.guild.info, which is what this activity is
        // started with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryMainActivity.class)
                .putExtra("extra.guild.info", guild);
        LotteryMainActivity activity = Robolectric.buildActivity(LotteryMainActivity.class, intent).setup().get();
        // showRule is called on the companion with no reference to the activity. Idling the main
        // looper then lets any posted fragment transaction run before the check.
        LotteryMainActivity.Companion.showRule();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the one on top.
        assertTrue(fragments.get(fragments.size() - 1) instanceof LotteryRuleFragment);
    }
}
