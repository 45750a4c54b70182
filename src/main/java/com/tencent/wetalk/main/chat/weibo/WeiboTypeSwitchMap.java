/*
 * Builds a lookup table from MessageType ordinals to the case numbers 1 to 3, which a switch on
 * MessageType can use.
 */
package com.tencent.wetalk.main.chat.weibo;

// Maps each MessageType ordinal to its switch case index.
public final class WeiboTypeSwitchMap {
    public static final int[] $SwitchMap$com$tencent$wetalk$main$chat$weibo$WeiboMessagePayload$MessageType;

    static {
        // The array is sized to the number of enum constants, so an ordinal never falls outside
        // it; any slot not set stays 0.
        int[] mapping = new int[WeiboMessagePayload.MessageType.values().length];
        $SwitchMap$com$tencent$wetalk$main$chat$weibo$WeiboMessagePayload$MessageType = mapping;
        mapping[WeiboMessagePayload.MessageType.Text.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$main$chat$weibo$WeiboMessagePayload$MessageType[WeiboMessagePayload.MessageType.Video.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$main$chat$weibo$WeiboMessagePayload$MessageType[WeiboMessagePayload.MessageType.Image.ordinal()] = 3;
    }
}
