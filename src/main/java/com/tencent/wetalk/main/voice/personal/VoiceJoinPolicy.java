/*
 * Join policy for a voice channel; each constant pairs an integer mode, 0 for OPEN and 1 for
 * CLOSE, with a Chinese display label.
 */
package com.tencent.wetalk.main.voice.personal;

public enum VoiceJoinPolicy {
    OPEN(0, "公开"), CLOSE(1, "仅通过邀请加入");

    private final int mode;

    private final String desc;

    public final String getDesc() {
        return this.desc;
    }

    public final int getMode() {
        return this.mode;
    }

    private VoiceJoinPolicy(int mode, String desc) {
        this.mode = mode;
        this.desc = desc;
    }
}
