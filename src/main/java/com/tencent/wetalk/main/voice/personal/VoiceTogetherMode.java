/*
 * Two together-modes for a voice channel, each pairing an integer mode, 1 for PLAY_TOGETHER and 2
 * for WATCH_TOGETHER, with a Chinese display label.
 */
package com.tencent.wetalk.main.voice.personal;

public enum VoiceTogetherMode {
    PLAY_TOGETHER(1, "开黑"), WATCH_TOGETHER(2, "一起看");

    private final int mode;

    private final String desc;

    public final String getDesc() {
        return this.desc;
    }

    public final int getMode() {
        return this.mode;
    }

    private VoiceTogetherMode(int mode, String desc) {
        this.mode = mode;
        this.desc = desc;

    }

}
