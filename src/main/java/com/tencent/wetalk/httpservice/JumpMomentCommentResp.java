/*
 * Holds a window of moment comments together with the users they refer to, like state, and
 * counters. Gson fills the fields. The two more-flags and the count and time values are boxed, so
 * they can be null, and the hasMoreTop and hasMoreBottom helpers turn the flags into safe
 * booleans.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import java.util.List;

@Keep
public final class JumpMomentCommentResp extends BaseResp {
    /**
     * Boxed Integer, so an absent key stays null instead of 0; callers should go through
     * hasMoreBottom rather than unboxing it directly.
     */
    @SerializedName("back_more")
    private Integer backMore;

    @SerializedName("front_more")
    private Integer frontMore;

    @SerializedName("comment_count")
    private Integer commentCount;

    /**
     * A Long that may be null; unboxing the getter's result without a check would throw.
     */
    @SerializedName("current_time")
    private Long currentTime;

    @SerializedName("info_list")
    private List<MomentCommentInfo> commentList;

    @SerializedName("user_list")
    private List<? extends GuildMemberInfo> userList;

    @SerializedName("moment_is_liked")
    private boolean momentIsLiked;

    @SerializedName("moment_like_count")
    private int momentLikeCount;

    public final Integer getCommentCount() {
        return commentCount;
    }

    public final List<MomentCommentInfo> getCommentList() {
        return commentList;
    }

    public final Long getCurrentTime() {
        return currentTime;
    }

    /**
     * A primitive, so a missing key reads as false.
     */
    public final boolean getMomentIsLiked() {
        return momentIsLiked;
    }

    public final int getMomentLikeCount() {
        return momentLikeCount;
    }

    public final List<GuildMemberInfo> getUserList() {
        return (List<GuildMemberInfo>) userList;
    }

    /**
     * The null check has to come first, because comparing a null Integer to 1 would unbox it and
     * throw. For example, null gives false, 1 gives true and 2 gives false.
     */
    public final boolean hasMoreBottom() {
        return backMore != null && backMore == 1;
    }

    /**
     * Same rule as hasMoreBottom, applied to front_more.
     */
    public final boolean hasMoreTop() {
        return frontMore != null && frontMore == 1;
    }

    public final void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public final void setCommentList(List<MomentCommentInfo> commentList) {
        this.commentList = commentList;
    }

    public final void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public final void setMomentIsLiked(boolean momentIsLiked) {
        this.momentIsLiked = momentIsLiked;
    }

    public final void setMomentLikeCount(int momentLikeCount) {
        this.momentLikeCount = momentLikeCount;
    }

    public final void setUserList(List<? extends GuildMemberInfo> userList) {
        this.userList = userList;
    }
}
