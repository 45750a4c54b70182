/*
 * Nested Gson model that carries only the channel_id string; it has no default, so it is null when
 * the key is missing.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CreateGangUpVoiceResult {

    @SerializedName("channel_id")
    private String channelId;

    /**
     * 获取创建的房间id。
     */
    public final String getChannelId() {
        return this.channelId;
    }

    public final void setChannelId(String id) {
        this.channelId = id;
    }
}
