/*
 * Gson-mapped chat payload for a guild notice: guild id, notice id, content, and an img string
 * holding nested image JSON. Each field starts as an empty string, and each setter rejects null.
 */
package com.tencent.wetalk.notice;

import android.support.annotation.Keep;

import com.tencent.wetalk.main.chat.MessagePayload;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Keep
public final class NoticeMessagePayload extends MessagePayload {
    @SerializedName("guild_id")
    private String guildId = "";

    @SerializedName("notice_id")
    private String noticeId = "";

    @SerializedName("content")
    private String content = "";

    @SerializedName("img")
    private String img = "";

    public final String getContent() {
        return this.content;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getNoticeId() {
        return this.noticeId;
    }

    /**
     * Parses img again on every call with a new Gson. An empty img returns null without parsing,
     * and JSON that Gson cannot parse is caught and also gives null, so callers see null whenever
     * there is no usable image.
     */
    public final NoticeImgInfo getNoticeImageInfo() {
        NoticeImgInfo noticeImgInfo = null;
        if (img.length() > 0) {
            try {
                noticeImgInfo = new Gson().fromJson(img, NoticeImgInfo.class);
            } catch (Exception e) {
                // ignore
            }
        }
        return noticeImgInfo;
    }

    public final void setContent(String content) {
        // Null is refused so content stays a non-null string; the other setters follow the same
        // rule.
        Intrinsics.checkParameterIsNotNull(content, "<set-?>");
        this.content = content;
    }

    public final void setGuildId(String guildId) {
        Intrinsics.checkParameterIsNotNull(guildId, "<set-?>");
        this.guildId = guildId;
    }

    public final void setImg(String img) {
        Intrinsics.checkParameterIsNotNull(img, "<set-?>");
        this.img = img;
    }

    public final void setNoticeId(String noticeId) {
        Intrinsics.checkParameterIsNotNull(noticeId, "<set-?>");
        this.noticeId = noticeId;
    }
}
