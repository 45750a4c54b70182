/*
 * Response model whose field names copy the JSON keys, underscores included. The string fields are
 * null when their key is absent, and the int fields duration, progress, source and status are 0.
 * isCmsType is the only member that derives a value.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GetChannelVideoInfoResp extends BaseResp {

    /**
     * Getter and setter names keep the underscores, such as getChannel_id, so renaming the field
     * also changes the accessors.
     */
    @SerializedName("channel_id")
    private String channel_id;

    public final String getChannel_id() {
        return this.channel_id;
    }

    public final void setChannel_id(String value) {
        this.channel_id = value;
    }

    @SerializedName("duration")
    private int duration;

    public final int getDuration() {
        return this.duration;
    }

    public final void setDuration(int value) {
        this.duration = value;
    }

    @SerializedName("guild_id")
    private String guild_id;

    public final String getGuild_id() {
        return this.guild_id;
    }

    public final void setGuild_id(String value) {
        this.guild_id = value;
    }

    @SerializedName("name")
    private String name;

    public final String getName() {
        return this.name;
    }

    public final void setName(String value) {
        this.name = value;
    }

    @SerializedName("op_userid")
    private String op_userid;

    public final String getOp_userid() {
        return this.op_userid;
    }

    public final void setOp_userid(String value) {
        this.op_userid = value;
    }

    /**
     * origin_vid and vid are separate keys with separate fields; nothing here links one to the
     * other.
     */
    @SerializedName("origin_vid")
    private String origin_vid;

    public final String getOrigin_vid() {
        return this.origin_vid;
    }

    public final void setOrigin_vid(String value) {
        this.origin_vid = value;
    }

    @SerializedName("progress")
    private int progress;

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int value) {
        this.progress = value;
    }

    /**
     * A missing source key leaves 0.
     */
    @SerializedName("source")
    private int source;

    public final int getSource() {
        return this.source;
    }

    public final void setSource(int value) {
        this.source = value;
    }

    @SerializedName("status")
    private int status;

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int value) {
        this.status = value;
    }

    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String value) {
        this.url = value;
    }

    @SerializedName("vid")
    private String vid;

    public final String getVid() {
        return this.vid;
    }

    public final void setVid(String value) {
        this.vid = value;
    }

    /**
     * True only when source equals 1; any other value, including the 0 left by a missing key,
     * gives false.
     */
    public final boolean isCmsType() {
        return source == 1;
    }
}
