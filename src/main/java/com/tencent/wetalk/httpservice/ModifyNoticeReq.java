/*
 * A request body for editing a guild notice, built through the constructor and then serialized by
 * Gson under the annotated keys. The constructor and setters reject a null guild id, notice id or
 * content by throwing, so those three are never null. The image string may be null, and the two
 * int flags are sent as given.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ModifyNoticeReq {
    @SerializedName("guild_id")
    private String guildId;

    @SerializedName("notice_id")
    private String noticeId;

    @SerializedName("img")
    private String imgInfo;

    /**
     * Sent as an int under is_top; this class never limits its range.
     */
    @SerializedName("is_top")
    private int topping;

    @SerializedName("show_to_newbie")
    private int showToNew;

    @SerializedName("content")
    private String content;

    /**
     * Checks the three required strings before assigning any field, so a null argument throws and
     * no object is created.
     */
    public ModifyNoticeReq(String guildId,
                           String noticeId,
                           String imgInfo,
                           int topping,
                           int showToNew,
                           String content) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        Intrinsics.checkParameterIsNotNull(noticeId, "noticeId");
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.guildId = guildId;
        this.noticeId = noticeId;
        // Stored without a null check, unlike the three required strings.
        this.imgInfo = imgInfo;
        this.topping = topping;
        this.showToNew = showToNew;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    public final String getImgInfo() {
        return this.imgInfo;
    }

    public final String getNoticeId() {
        return this.noticeId;
    }

    public final int getShowToNew() {
        return this.showToNew;
    }

    public final int getTopping() {
        return this.topping;
    }

    public final void setContent(String content) {
        // The check throws on null; "<set-?>" is the parameter name it reports.
        Intrinsics.checkParameterIsNotNull(content, "<set-?>");
        this.content = content;
    }

    public final void setGuildId(String guildId) {
        Intrinsics.checkParameterIsNotNull(guildId, "<set-?>");
        this.guildId = guildId;
    }

    /**
     * Accepts null, in line with the constructor's handling of imgInfo.
     */
    public final void setImgInfo(String imgInfo) {
        this.imgInfo = imgInfo;
    }

    public final void setNoticeId(String noticeId) {
        Intrinsics.checkParameterIsNotNull(noticeId, "<set-?>");
        this.noticeId = noticeId;
    }

    public final void setShowToNew(int showToNew) {
        this.showToNew = showToNew;
    }

    public final void setTopping(int topping) {
        this.topping = topping;
    }
}
