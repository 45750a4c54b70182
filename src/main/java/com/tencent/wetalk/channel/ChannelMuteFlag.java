/*
 * Mute reasons, each a distinct power-of-two bit, so several can be OR-ed into one int for
 * SpeakingState.
 */
package com.tencent.wetalk.channel;

public enum ChannelMuteFlag {
    ChannelNotAllowMessage(1),
    ForbiddenText(2),
    ForbiddenVoice(4),
    GlobalForbiddenText(8),
    GlobalForbiddenVoice(16);

    private final int value;

    private ChannelMuteFlag(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
