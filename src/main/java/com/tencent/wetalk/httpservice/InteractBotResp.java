/*
 * Reply to a bot interaction, read by Gson from bot_id, msg_content and msg_type. msgType is an
 * int that reads 0 when absent, and the strings read null.
 */
package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;

import com.google.gson.annotations.SerializedName;

public final class InteractBotResp extends BaseResp {
    @SerializedName("bot_id")
    private String botId;
    @SerializedName("msg_content")
    private String msgContent;
    @SerializedName("msg_type")
    private int msgType;

    public final String getBotId() {
        return this.botId;
    }

    public final int getMsgType() {
        return this.msgType;
    }

    public final String getMsgContent() {
        return this.msgContent;
    }
}
