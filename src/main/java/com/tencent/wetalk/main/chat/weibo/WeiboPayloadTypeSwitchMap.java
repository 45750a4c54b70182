/*
 * Translates a Weibo payload message type into case number 1, 2 or 3 through a table indexed by
 * the type's ordinal and filled once when the class loads.
 */
package com.tencent.wetalk.main.chat.weibo;

public final class WeiboPayloadTypeSwitchMap {
    // Maps each payload type ordinal to its switch case index.
    public static final int[] $SwitchMap$com$tencent$wetalk$main$chat$weibo$WeiboMessagePayload$Type = new int[WeiboMessagePayload.MessageType.values().length];

    static {
        // Text maps to 1, Video to 2 and Image to 3; any other type keeps the array default of 0.
        $SwitchMap$com$tencent$wetalk$main$chat$weibo$WeiboMessagePayload$Type[WeiboMessagePayload.MessageType.Text.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$main$chat$weibo$WeiboMessagePayload$Type[WeiboMessagePayload.MessageType.Video.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$main$chat$weibo$WeiboMessagePayload$Type[WeiboMessagePayload.MessageType.Image.ordinal()] = 3;
    }
}
