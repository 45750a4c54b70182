/*
 * Process-wide holder for one channel id kept in a static field: set stores it, clear resets it to
 * null, and get returns null whenever nothing is set.
 */
package com.tencent.wetalk.main.voice;

/**
 *
 * 当前语音频道Id持有类
 *
 */

public final class VoiceChannelIdHolder {
    public static final VoiceChannelIdHolder INSTANCE = new VoiceChannelIdHolder();

    private static Long channelId;

    
    private VoiceChannelIdHolder(){
    }

    public final void setChannelId(long channelId) {
        VoiceChannelIdHolder.channelId = channelId;
    }

    public final Long getChannelId() {
        return VoiceChannelIdHolder.channelId;
    }

    public final void clearChannelId() {
        VoiceChannelIdHolder.channelId = null;
    }
}
