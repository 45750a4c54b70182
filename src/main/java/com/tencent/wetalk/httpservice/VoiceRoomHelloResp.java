/*
 * Response to a voice-room hello, holding a uuid, an open id from openid and the next hello
 * interval from next_hello_timespan, with a getter and setter for each.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops shrinking tools from renaming or removing the class and its fields, which Gson's
 * name-based mapping relies on.
 */
@Keep
public final class VoiceRoomHelloResp extends BaseResp {
    /**
     * No SerializedName here, so Gson matches the JSON key uuid by the field name.
     */
    private String uuid;
    @SerializedName("openid")
    private String openId;
    /**
     * Boxed, so null means the key was absent. The field name says millis and the key says
     * timespan; no unit is set here.
     */
    @SerializedName("next_hello_timespan")
    private Integer nextHelloTimeMills;

    public final Integer getNextHelloTimeMills() {
        return nextHelloTimeMills;
    }

    public final String getOpenId() {
        return openId;
    }

    public final String getUuid() {
        return uuid;
    }

    public final void setNextHelloTimeMills(Integer nextHelloTimeMills) {
        this.nextHelloTimeMills = nextHelloTimeMills;
    }

    public final void setOpenId(String openId) {
        this.openId = openId;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
