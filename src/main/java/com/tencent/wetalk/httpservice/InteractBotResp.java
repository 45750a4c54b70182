package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.Qj;

/**
 * Strings stay null until assigned, and an unset msgType reads 0.
 */
public final class InteractBotResp extends BaseResp {
    @Qj("bot_id")
    private String botId;
    @Qj("msg_content")
    private String msgContent;
    @Qj("msg_type")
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
