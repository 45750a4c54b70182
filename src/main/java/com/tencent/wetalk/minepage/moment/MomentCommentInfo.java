/*
 * Gson-mapped record of one comment on a moment: ids, text, author, optional target user, insert
 * time and like state. All string fields except targetUserId start as empty strings, and their
 * setters throw on null. targetUserId has no default and accepts null. Equality follows only
 * commentId. copy builds a new instance carrying every field of this one.
 */
package com.tencent.wetalk.minepage.moment;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MomentCommentInfo {

    @SerializedName("moment_id")
    private String momentId = "";

    @SerializedName("comment_id")
    private String commentId = "";

    @SerializedName("content")
    private String content = "";

    @SerializedName("user_id")
    private String userId = "";

    /**
     * Stays null when the JSON lacks the key, because the class has a no-argument constructor and
     * Gson keeps initializer values for absent keys.
     */
    @SerializedName("target_user_id")
    private String targetUserId;

    @SerializedName("insert_time")
    private long insertTime;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("is_liked")
    private boolean isLiked;

    public final String getCommentId() {
        return commentId;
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

    public final String getTargetUserId() {
        return targetUserId;
    }

    public final String getUserId() {
        return userId;
    }

    public final boolean isLiked() {
        return isLiked;
    }

    public final void setCommentId(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        commentId = value;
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

    public final void setTargetUserId(String value) {
        targetUserId = value;
    }

    public final void setUserId(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        userId = value;
    }

    @Override
    public boolean equals(Object other) {
        String ownId = commentId;
        // Anything that is not a MomentCommentInfo, null included, is compared as a null id. Two
        // comments with the same commentId are equal even when their text or likes differ.
        MomentCommentInfo info = (MomentCommentInfo) (!(other instanceof MomentCommentInfo) ? null : other);
        return Intrinsics.areEqual((Object) ownId, (Object) (info != null ? info.commentId : null));
    }

    public final MomentCommentInfo copy() {
        // Strings are shared rather than copied, which is harmless because String is immutable.
        // Changing likeCount or isLiked on the copy leaves the original unchanged.
        MomentCommentInfo info = new MomentCommentInfo();
        info.momentId = momentId;
        info.commentId = commentId;
        info.content = content;
        info.userId = userId;
        info.targetUserId = targetUserId;
        info.insertTime = insertTime;
        info.likeCount = likeCount;
        info.isLiked = isLiked;
        return info;
    }
}
