/*
 * Extends GuildInfo with one more Gson-mapped int, bot_joined, read and written through a plain
 * getter and setter. It is 0 when the key is absent.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GuildInfoExtend extends GuildInfo {
    @SerializedName("bot_joined")
    private int botJoined;

    public final int getBotJoined() {
        return this.botJoined;
    }

    public final void setBotJoined(int botJoined) {
        this.botJoined = botJoined;
    }
}
