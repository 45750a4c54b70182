/*
 * Response model for a single moment: info becomes a MomentInfo, user_info becomes the author's
 * GuildMemberInfo, and current_time is a boxed Long.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.moment.MomentInfo;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GetMomentInfoResp extends BaseResp {

    /**
     * @serializedName info
     */
    @SerializedName("info")
    private MomentInfo momentInfo;

    public final MomentInfo getMomentInfo() {
        return momentInfo;
    }

    public final void setMomentInfo(MomentInfo momentInfo) {
        this.momentInfo = momentInfo;
    }

    /**
     * @serializedName user_info
     */
    @SerializedName("user_info")
    private GuildMemberInfo authorInfo;

    /**
     * Null when user_info is absent; the field name authorInfo differs from the key, and only the
     * SerializedName value matters for parsing.
     */
    public final GuildMemberInfo getAuthorInfo() {
        return authorInfo;
    }

    public final void setAuthorInfo(GuildMemberInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    /**
     * @serializedName current_time
     */
    @SerializedName("current_time")
    private Long currentTime;

    /**
     * Boxed, so an absent current_time is null rather than 0.
     */
    public final Long getCurrentTime() {
        return currentTime;
    }

    public final void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }
}
