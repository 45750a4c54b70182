/*
 * Holds the reply to joining a voice channel: the channel id as a string and a guild object, both
 * bound by Gson. Each one is null when its key is absent.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildInfo;

@Keep
public final class JoinGangUpVoiceResp extends BaseResp {
    /**
     * Stays null rather than empty if the key is missing, because this field has no initializer.
     */
    @SerializedName("channel_id")
    private String channelId;

    @SerializedName("info")
    private GuildInfo guildInfo;

    public final String getChannelId() {
        return channelId;
    }

    public final GuildInfo getGuildInfo() {
        return guildInfo;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setGuildInfo(GuildInfo guildInfo) {
        this.guildInfo = guildInfo;
    }
}
