/*
 * Response model for a list of moment comments. It carries paging, counts and like state, plus the
 * user_list entries parsed as GuildMemberInfo.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GetMomentCommentResp extends BaseResp {

    @SerializedName("info_list")
    private List<MomentCommentInfo> commentList;

    public final List<MomentCommentInfo> getCommentList() {
        return this.commentList;
    }

    public final void setCommentList(List<MomentCommentInfo> list) {
        this.commentList = list;
    }

    /**
     * Boxed, so a missing current_time stays null rather than 0.
     */
    @SerializedName("current_time")
    private Long currentTime;

    public final Long getCurrentTime() {
        return this.currentTime;
    }

    public final void setCurrentTime(Long value) {
        this.currentTime = value;
    }

    /**
     * Boxed as well, so an absent comment_count is null, not 0.
     */
    @SerializedName("comment_count")
    private Integer commentCount;

    public final Integer getCommentCount() {
        return this.commentCount;
    }

    public final void setCommentCount(Integer count) {
        this.commentCount = count;
    }

    @SerializedName("has_more")
    private Integer hasMore;

    /**
     * True only when has_more is exactly 1; null, 0 or 2 all give false.
     */
    public final boolean hasMore() {
        Integer has = this.hasMore;
        return has != null && has == 1;
    }

    /**
     * A primitive boolean, so it reads false when the key is absent.
     */
    @SerializedName("moment_is_liked")
    private boolean momentIsLiked;
    public final boolean getMomentIsLiked() {
        return momentIsLiked;
    }

    public final void setMomentIsLiked(boolean b) {
        momentIsLiked = b;
    }

    /**
     * Reads 0 when moment_like_count is missing.
     */
    @SerializedName("moment_like_count")
    private int momentLikeCount;
    public final int getMomentLikeCount() {
        return momentLikeCount;
    }

    public final void setMomentLikeCount(int c) {
        momentLikeCount = c;
    }

    @SerializedName("user_list")
    private List<? extends GuildMemberInfo> userList;
    /**
     * Casts the wildcard list to List<GuildMemberInfo> through a raw type; the result is the
     * stored list itself, or null when user_list was absent.
     */
    public final List<GuildMemberInfo> getUserList() {
        return (List)this.userList;
    }

    public final void setUserList(List<? extends GuildMemberInfo> list) {
        userList = list;
    }

}
