/*
 * Gson-mapped notification about activity on a moment. It records which moment, when, the op type
 * code (TYPE_LIKE 1 through TYPE_COMMENT_COMMENT 4), the acting user, the comment id and text, the
 * target content JSON, and the moment author's id. getParsedMomentContent parses targetContent
 * into a MomentContentInfo unless one was stored. Equality and hashing use only momentId and
 * insertTime.
 */
package com.tencent.wetalk.minepage.moment;

import android.support.annotation.Keep;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MomentMsgInfo {
    public static final int TYPE_COMMENT = 3;
    public static final int TYPE_COMMENT_COMMENT = 4;
    public static final int TYPE_COMMENT_LIKE = 2;
    public static final int TYPE_LIKE = 1;
    public static final Companion Companion = new Companion(null);

    @SerializedName("moment_id")
    private String momentId = "";

    @SerializedName("insert_time")
    private long insertTime;

    /**
     * Stays TYPE_LIKE (1) when the JSON omits op_type, since Gson keeps initializer values through
     * the no-argument constructor.
     */
    @SerializedName("op_type")
    private int opType = TYPE_LIKE;

    @SerializedName("user_info")
    private GuildMemberInfo userInfo;

    @SerializedName("comment_id")
    private String commentId = "";

    /**
     * The JSON key "content" maps to targetContent, and "comment_content" maps to commentContent.
     * Keep these pairings when renaming fields.
     */
    @SerializedName("content")
    private String targetContent = "";

    @SerializedName("comment_content")
    private String commentContent = "";

    @SerializedName("author_id")
    private String momentAuthorId = "";

    /**
     * Optional pre-parsed form of targetContent. While it is null, getParsedMomentContent parses
     * the string again on each call.
     */
    private MomentContentInfo parsedMomentContent;

    public final String getCommentContent() {
        return commentContent;
    }

    public final String getCommentId() {
        return commentId;
    }

    public final long getInsertTime() {
        return insertTime;
    }

    public final String getMomentAuthorId() {
        return momentAuthorId;
    }

    public final String getMomentId() {
        return momentId;
    }

    public final int getOpType() {
        return opType;
    }

    public final MomentContentInfo getParsedMomentContent() {
        MomentContentInfo parsed;
        // The parsed result is not stored back, and targetContent that is not valid JSON gives
        // null.
        if (parsedMomentContent == null) {
            parsed = MomentContentInfo.Companion.fromJson(targetContent);
        } else {
            parsed = parsedMomentContent;
        }

        MomentContentInfo tempInfo = parsed;

        return tempInfo;
    }

    public final String getTargetContent() {
        return targetContent;
    }

    public final GuildMemberInfo getUserInfo() {
        return userInfo;
    }

    public final void setCommentContent(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        commentContent = value;
    }

    public final void setCommentId(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        commentId = value;
    }

    public final void setInsertTime(long value) {
        insertTime = value;
    }

    public final void setMomentAuthorId(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        momentAuthorId = value;
    }

    public final void setMomentId(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        momentId = value;
    }

    public final void setOpType(int value) {
        opType = value;
    }

    public final void setParsedMomentContent(MomentContentInfo value) {
        parsedMomentContent = value;
    }

    public final void setTargetContent(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        targetContent = value;
    }

    public final void setUserInfo(GuildMemberInfo value) {
        userInfo = value;
    }

    @Override
    public boolean equals(Object other) {
        // Compares hash codes rather than fields. For example, two messages with momentId "m1" and
        // insertTime 100 hash alike and count as equal, whatever their opType, user or text.
        return hashCode() == (other != null ? other.hashCode() : 0);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes insertTime to a Long and combines it with the id through
        // Arrays.hashCode.
        return Objects.hash(this.momentId, this.insertTime);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
