/*
 * Immutable holder of a mute bit set. It answers whether text or voice is blocked, either counting
 * global mutes or only channel-level ones, and picks the localized tip or message to show.
 * Equality and hashing use only the int, so two states with the same bits are interchangeable.
 */
package com.tencent.wetalk.channel;

import android.content.Context;

import com.tencent.wetalk.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bit set of {@link ChannelMuteFlag} values describing what the user may not say in a channel.
 */
public final class SpeakingState {
    private final int flags;

    public SpeakingState(int flags) {
        this.flags = flags;
    }

    public final int getFlags() {
        return this.flags;
    }

    /**
     * Blocked if the channel refuses the member or text is muted in the channel or globally; for
     * example, flags 8 gives true.
     */
    public final boolean isTextBlocked() {
        return hasFlag(ChannelMuteFlag.ChannelNotAllowMessage) || hasFlag(ChannelMuteFlag.ForbiddenText) || hasFlag(ChannelMuteFlag.GlobalForbiddenText);
    }

    /**
     * Like isTextBlocked but ignores the global text mute, so flags 8 gives false here.
     */
    public final boolean isChannelTextBlocked() {
        return hasFlag(ChannelMuteFlag.ChannelNotAllowMessage) || hasFlag(ChannelMuteFlag.ForbiddenText);
    }

    /**
     * Voice counterpart: channel refusal, a channel mic ban or a global mic ban; flags 16 gives
     * true.
     */
    public final boolean isVoiceBlocked() {
        return hasFlag(ChannelMuteFlag.ChannelNotAllowMessage) || hasFlag(ChannelMuteFlag.ForbiddenVoice) || hasFlag(ChannelMuteFlag.GlobalForbiddenVoice);
    }

    /**
     * Excludes the global mic ban, so flags 16 gives false here.
     */
    public final boolean isChannelVoiceBlocked() {
        return hasFlag(ChannelMuteFlag.ChannelNotAllowMessage) || hasFlag(ChannelMuteFlag.ForbiddenVoice);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Lists every flag with true or false; for flags 1 the text starts with
        // "ChannelNotAllowMessage: true ".
        for (ChannelMuteFlag channelMuteFlag : ChannelMuteFlag.values()) {
            builder.append(channelMuteFlag + ": " + hasFlag(channelMuteFlag) + ' ');
        }
        String result = builder.toString();
        Intrinsics.checkExpressionValueIsNotNull((Object) result, "builder.toString()");
        return result;
    }

    /**
     * True only when every bit of the mask is set; each flag has one bit. For example, flags 6 has
     * ForbiddenText (2) and ForbiddenVoice (4) but not ChannelNotAllowMessage (1).
     */
    public final boolean hasFlag(ChannelMuteFlag channelMuteFlag) {
        Intrinsics.checkParameterIsNotNull(channelMuteFlag, "mask");
        return (this.flags & channelMuteFlag.getValue()) == channelMuteFlag.getValue();
    }

    /**
     * Channel refusal wins and names the channel. After that, voice checks the channel or global
     * mic ban and text checks the channel or global text mute. For example, flags 4 with isVoice
     * false returns null, since a mic ban does not block text.
     */
    public final String getBlockTip(Context context, String channelName, boolean isVoice) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(channelName, "channelName");
        if (hasFlag(ChannelMuteFlag.ChannelNotAllowMessage)) {
            return context.getString(R.string.channel_limit_message_tips, channelName);
        }
        if (isVoice && (hasFlag(ChannelMuteFlag.ForbiddenVoice) || hasFlag(ChannelMuteFlag.GlobalForbiddenVoice))) {
            return context.getString(R.string.you_are_forbidden_mic);
        }
        if (isVoice || !(hasFlag(ChannelMuteFlag.ForbiddenText) || hasFlag(ChannelMuteFlag.GlobalForbiddenText))) {
            return null;
        }
        return context.getString(R.string.you_are_forbidden_text);
    }

    /**
     * Checks in fixed order: channel refusal, then any text mute, then any mic ban. So flags 6
     * gets the text-mute message, and flags 0 gets null.
     */
    public final String getBlockMessage(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (hasFlag(ChannelMuteFlag.ChannelNotAllowMessage)) {
            return context.getString(R.string.you_have_been_limited);
        }
        if (hasFlag(ChannelMuteFlag.ForbiddenText) || hasFlag(ChannelMuteFlag.GlobalForbiddenText)) {
            return context.getString(R.string.you_have_been_forbidden);
        }
        if (hasFlag(ChannelMuteFlag.ForbiddenVoice) || hasFlag(ChannelMuteFlag.GlobalForbiddenVoice)) {
            return context.getString(R.string.you_have_been_forbidden_mic);
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SpeakingState) && this.flags == ((SpeakingState) obj).flags;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal flags give equal hashes, matching equals.
        return this.flags;
    }
}
