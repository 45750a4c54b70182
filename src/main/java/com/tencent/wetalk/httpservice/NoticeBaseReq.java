/*
 * A request body naming a guild and a notice, serialized by Gson as guild_id and notice_id. The
 * constructor and both setters throw on null, so neither field ever holds null.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NoticeBaseReq {
    @SerializedName("guild_id")
    private String guildId;

    @SerializedName("notice_id")
    private String noticeId;

    /**
     * Validates both ids before storing either of them, so a failed check leaves no partly built
     * object.
     */
    public NoticeBaseReq(String guildId, String noticeId) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        Intrinsics.checkParameterIsNotNull(noticeId, "noticeId");
        this.guildId = guildId;
        this.noticeId = noticeId;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    public final String getNoticeId() {
        return this.noticeId;
    }

    public final void setGuildId(String guildId) {
        // Throws on null so the non-null rule set in the constructor keeps holding after edits.
        Intrinsics.checkParameterIsNotNull(guildId, "<set-?>");
        this.guildId = guildId;
    }

    public final void setNoticeId(String noticeId) {
        Intrinsics.checkParameterIsNotNull(noticeId, "<set-?>");
        this.noticeId = noticeId;
    }
}
