/*
 * Gson-mapped summary of one moment: id, type code, raw content JSON string, insert time, and
 * counters for comments, likes, views and video views. getParsedContentInfo turns the content
 * string into a MomentContentInfo on demand, unless a parsed value was stored with
 * setParsedContentInfo. Identity rests on momentId alone. equals and hashCode both use it, so two
 * instances with the same id match in sets and maps.
 */
package com.tencent.wetalk.minepage.moment;

import android.support.annotation.Keep;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MomentInfo {
    public static final int LIKE_CANCEL = 1;
    public static final int LIKE_DO = 0;
    /**
     * These match the 1, 2 and 3 that MomentContentInfo.getType returns for text, text with
     * pictures and text with video.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_TEXT_PIC = 2;
    public static final int TYPE_TEXT_VIDEO = 3;
    public static final Companion Companion = new Companion(null);

    @SerializedName("moment_id")
    private String momentId = "";

    /**
     * Stays TYPE_TEXT when the key is absent, because Gson uses the no-argument constructor and
     * keeps initializer values.
     */
    @SerializedName("type")
    private int type = 1;

    @SerializedName("content")
    private String content = "";

    @SerializedName("insert_time")
    private long insertTime;

    @SerializedName("comment_count")
    private int commentCount;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("is_liked")
    private boolean isLiked;

    @SerializedName("see_count")
    private int viewCount;

    @SerializedName("video_count")
    private int videoViewCount;

    /**
     * Has no SerializedName key, unlike the fields above. It gets a value only through setParsedContentInfo.
     */
    private MomentContentInfo parsedContentInfo;

    public final int getCommentCount() {
        return commentCount;
    }

    public final String getContent() {
        return content;
    }

    public final long getInsertTime() {
        return insertTime;
    }

    public final int getLikeCount() {
        return likeCount;
    }

    public final String getMomentId() {
        return momentId;
    }

    public final MomentContentInfo getParsedContentInfo() {
        MomentContentInfo parsed;
        // While nothing is stored, content is parsed again on every call and the result is not
        // kept. Unparseable content gives null.
        if (parsedContentInfo == null) {
            parsed = MomentContentInfo.Companion.fromJson(content);
        } else {
            parsed = parsedContentInfo;
        }

        MomentContentInfo tempContent;
        tempContent = parsed;

        return tempContent ;
    }

    public final int getType() {
        return type;
    }

    public final int getVideoViewCount() {
        return videoViewCount;
    }

    public final int getViewCount() {
        return viewCount;
    }

    public final boolean isLiked() {
        return isLiked;
    }

    public final void setCommentCount(int value) {
        commentCount = value;
    }

    public final void setContent(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        content = value;
    }

    public final void setInsertTime(long value) {
        insertTime = value;
    }

    public final void setLikeCount(int value) {
        likeCount = value;
    }

    public final void setLiked(boolean value) {
        isLiked = value;
    }

    public final void setMomentId(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        momentId = value;
    }

    public final void setParsedContentInfo(MomentContentInfo value) {
        parsedContentInfo = value;
    }

    public final void setType(int value) {
        type = value;
    }

    public final void setVideoViewCount(int value) {
        videoViewCount = value;
    }

    public final void setViewCount(int value) {
        viewCount = value;
    }

    @Override
    public boolean equals(Object other) {
        // Two moments with the same id are equal even when their counters or like state differ.
        if(other instanceof MomentInfo) {
            return Intrinsics.areEqual((Object) ((MomentInfo) other).momentId, (Object) this.momentId);
        } else {
            // Other types fall back to Object.equals, which is reference identity and so false
            // here.
            return super.equals(other);
        }
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, consistent with equals treating two null ids as
        // equal.
        return Objects.hashCode(momentId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
