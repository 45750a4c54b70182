/*
 * Holds a bot id and that bot's payload as an unparsed JSON string, which the caller must parse.
 * botId starts empty and setBotId throws on null, while jsonData may be null.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class UIBotRsp {

    @SerializedName("bot_id")
    private String botId = "";

    @SerializedName("data")
    private String jsonData;

    public final String getBotId() {
        return this.botId;
    }

    public final String getJsonData() {
        return this.jsonData;
    }

    public final void setBotId(String botId) {
        Intrinsics.checkParameterIsNotNull(botId, "<set-?>");
        this.botId = botId;
    }

    public final void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

}
