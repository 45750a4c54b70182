/*
 * Launches VoiceGuildActivity from a plain host through its companion launch with guild g1 and
 * channel c1, and reads back the started intent. It checks the target class and the guild_info and
 * channel_info extras. It then builds the activity from that intent and expects it to be finishing
 * right after setup, since no voice session is connected in the test.
 */
package com.tencent.wetalk.main.voice.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 34: a voice channel opens its screen with the guild and channel; with no voice session connected the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class VoiceGuildActivityTest {
    @Test
    public void channelScreenGetsItsChannelAndClosesWithoutAVoiceSession() {
        GuildInfo guild = new GuildInfo();
        guild.setGuildId("g1");
        ChannelInfo channel = new ChannelInfo();
        channel.guildId = "g1";
        channel.channelId = "c1";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VoiceGuildActivity.Companion.launch(host, guild, channel, true);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(VoiceGuildActivity.class.getName(), started.getComponent().getClassName());
        // The extras are read back as their own types, so the ids check both the keys and the
        // objects launch put in the intent.
        assertEquals("g1", ((GuildInfo) started.getParcelableExtra("guild_info")).getGuildId());
        assertEquals("c1", ((ChannelInfo) started.getParcelableExtra("channel_info")).channelId);
        // setup runs create, start and resume, so isFinishing being true means the activity called
        // finish during those steps.
        assertTrue(Robolectric.buildActivity(VoiceGuildActivity.class, started).setup().get().isFinishing());
    }
}
