/*
 * Parses a weibo payload with Gson, with a post that nests two levels of "tran" reposts. It checks
 * that the display text appends each repost as "//@user:text", outermost first, and that the post
 * time is shortened to a two-digit year, month and day joined by slashes.
 */
package com.tencent.wetalk.main.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.gson.Gson;
import com.tencent.wetalk.main.chat.weibo.WeiboMessagePayload;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 25: a weibo card shows the post with its repost chain and the post date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeiboCardTest {
    @Test
    public void cardTextFollowsTheRepostChainAndTheDateIsShort() {
        String json = "{\"text\":\"nice\",\"user\":\"a\",\"created_at\":\"Tue May 14 10:20:30 +0800 2019\","
                + "\"tran\":{\"text\":\"first\",\"user\":\"b\",\"tran\":{\"text\":\"origin\",\"user\":\"c\"}}}";
        WeiboMessagePayload payload = new Gson().fromJson(json, WeiboMessagePayload.class);
        // The top post's own user "a" does not appear. Only the reposts carry "@user", giving
        // "nice" + "//@b:first" + "//@c:origin".
        assertEquals("nice//@b:first//@c:origin", payload.displayText());
        assertEquals("19/05/14", payload.displayTime());
    }
}
