/*
 * Parses server replies with a default Gson and checks that the app's models read them, then
 * checks how outgoing report bodies and member display names are built. The guild list reply is
 * read from either of two key spellings. has_more counts as true only for 1. Report data keeps
 * numbers and booleans as JSON primitives and writes other values as text. Channel colours survive
 * a round trip through their own JSON.
 */
package com.tencent.wetalk.httpservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.wetalk.httpservice.model.ChannelColorInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.ReportEventId;
import com.tencent.wetalk.httpservice.model.RptBody;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server's JSON as the app reads it, and the report body it sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerRepliesTest {
    private final Gson gson = new Gson();

    @Test
    public void guildListReplyReadsItsPageAndGuilds() {
        // The first guild uses guild_id and guild_name, the second id and name. Only the second is
        // checked, which shows the shorter keys are read too.
        UserGuildListResp resp = gson.fromJson("{\"result\":0,\"info_list\":[{\"guild_id\":\"g1\",\"guild_name\":\"Team\"},"
                + "{\"id\":\"g2\",\"name\":\"Other\"}],\"has_more\":1,\"next_position\":20,\"total_num\":42}", UserGuildListResp.class);
        assertEquals(2, resp.dataList.size());
        GuildInfo second = resp.dataList.get(1);
        assertEquals("g2", second.getGuildId());
        assertEquals("Other", second.getGuildName());
        // has_more 1 reads as true, next_position becomes the next index 20, and total_num becomes
        // the total 42.
        assertTrue(resp.getHasMore());
        assertEquals(20, resp.getNextIndex());
        assertEquals(42, resp.getTotalCount());
    }

    @Test
    public void hasMoreIsOnlyTheValueOne() {
        // A has_more of 2 still reads as false, so callers cannot treat any non-zero value as
        // meaning more pages.
        UserGuildListResp resp = gson.fromJson("{\"info_list\":[],\"has_more\":2}", UserGuildListResp.class);
        assertFalse(resp.getHasMore());
    }

    @Test
    public void reportBodyKeepsNumbersAndFlagsAndWritesTheRestAsText() {
        // Each Pair becomes a key in the event's data object; the values cover int, boolean, long
        // and enum.
        RptBody body = RptBody.Companion.createEvent(ReportEventId.CLK_BOT_DETAIL,
                new Pair<String, Object>("count", 3), new Pair<String, Object>("on", true),
                new Pair<String, Object>("time", 5L), new Pair<String, Object>("id", ReportEventId.INVALID));
        assertEquals(ReportEventId.CLK_BOT_DETAIL.getId(), body.getId());
        JsonObject data = body.getData();
        assertTrue(data.get("count").getAsJsonPrimitive().isNumber());
        assertTrue(data.get("on").getAsBoolean());
        assertEquals(5L, data.get("time").getAsLong());
        // The enum is neither a number nor a flag, so it is written as its name text, INVALID.
        assertEquals("INVALID", data.get("id").getAsString());
    }

    @Test
    public void memberNameCardComesBeforeNickAndEmptyTextCountsAsNone() {
        // The name card wins when it is set and non-empty. An empty card falls back to the nick,
        // and with both null the display name is a fixed default text.
        MemberInfoNew member = new MemberInfoNew();
        member.setUserNick("nick");
        member.setNameCard("");
        assertEquals("nick", member.getDisplayName());
        member.setNameCard("card");
        assertEquals("card", member.getDisplayName());
        member.setNameCard(null);
        member.setUserNick(null);
        assertEquals("用户", member.getDisplayName());
    }

    @Test
    public void channelColourReadsTheServerPairAndRejectsBrokenJson() {
        ChannelColorInfo color = ChannelColorInfo.Companion.fromJson("{\"start_color\":\"#111111\",\"end_color\":\"#222222\"}");
        assertEquals("#111111", color.getStartColor());
        // Writing a colour back to JSON and reading it again gives an equal object. Malformed JSON
        // yields null rather than throwing.
        assertEquals(color, ChannelColorInfo.Companion.fromJson(color.toJson()));
        assertNull(ChannelColorInfo.Companion.fromJson("{not json"));
    }
}
