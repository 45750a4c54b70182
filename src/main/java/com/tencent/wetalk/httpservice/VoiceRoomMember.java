/*
 * One member entry in a voice room list: open id, uuid, uin, position and a nullable general
 * value, each changeable through its setter.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops shrinking tools from renaming fields, which Gson's name-based mapping relies on.
 */
@Keep
public final class VoiceRoomMember {
    /**
     * Only openId is renamed; uuid, uin, pos and general use their field names as JSON keys under
     * Gson.
     */
    @SerializedName("openid")
    private String openId;
    private String uuid;
    /**
     * uin and pos are primitive ints and read 0 when absent, while general is boxed and stays
     * null.
     */
    private int uin;
    private int pos;
    private Integer general;

    public final Integer getGeneral() {
        return general;
    }

    public final String getOpenId() {
        return openId;
    }

    public final int getPos() {
        return pos;
    }

    public final int getUin() {
        return uin;
    }

    public final String getUuid() {
        return uuid;
    }

    public final void setGeneral(Integer general) {
        this.general = general;
    }

    public final void setOpenId(String openId) {
        this.openId = openId;
    }

    public final void setPos(int pos) {
        this.pos = pos;
    }

    public final void setUin(int uin) {
        this.uin = uin;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
