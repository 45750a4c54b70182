/*
 * Builds UserMuteState values from OR-ed mask bits and checks which actions each bit forbids and
 * which tip text each combination yields. A channel-wide restriction forbids both text and voice,
 * while a text ban forbids only text. With both bits set, the limit tip names the channel and the
 * mute tip reports the ban.
 */
package com.tencent.wetalk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserMuteStateTest {
    /**
     * ORs each mask's value into one int. With no masks the int stays 0, which is the state where
     * nothing is forbidden.
     */
    private static UserMuteState state(UserMuteStateMask... masks) {
        int mask = 0;
        for (UserMuteStateMask m : masks) mask |= m.getValue();
        return new UserMuteState(mask);
    }

    @Test
    public void aChannelRestrictionBlocksTextAndVoiceButABanOnlyItsOwnKind() {
        assertTrue(state(UserMuteStateMask.ChannelNotAllowMessage).isTextForbidden());
        assertTrue(state(UserMuteStateMask.ChannelNotAllowMessage).isVoiceForbidden());
        assertTrue(state(UserMuteStateMask.ForbiddenText).isTextForbidden());
        assertFalse(state(UserMuteStateMask.ForbiddenText).isVoiceForbidden());
        assertFalse(state().isTextForbidden());
        // States compare by their mask value, so the helper's state equals one built straight from
        // the raw value.
        assertEquals(state(UserMuteStateMask.ForbiddenVoice), new UserMuteState(UserMuteStateMask.ForbiddenVoice.getValue()));
    }

    @Test
    public void limitTipsPutTheChannelFirstAndMuteTipsPutTheBanFirst() {
        Context context = RuntimeEnvironment.getApplication();
        ChannelInfo channel = new ChannelInfo();
        channel.channelName = "lobby";
        UserMuteState both = state(UserMuteStateMask.ChannelNotAllowMessage, UserMuteStateMask.ForbiddenText);
        // The limit tip is the channel format string filled with the channel's name, "lobby", even
        // though the ban bit is also set.
        assertEquals(context.getString(R.string.channel_limit_message_tips, "lobby"), both.getLimitTipsText(context, channel));
        assertEquals(context.getString(R.string.you_have_been_forbidden), both.getMuteTipsText(context));
        assertEquals(context.getString(R.string.you_have_been_limited), state(UserMuteStateMask.ChannelNotAllowMessage).getMuteTipsText(context));
        // With no bit set there is no mute tip at all: the result is null, not an empty string.
        assertNull(state().getMuteTipsText(context));
    }
}
