/*
 * Response model that pairs two parsed objects: info becomes a MomentCommentInfo and user_info
 * becomes a GuildMemberInfo.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CreateMomentCommentResp extends BaseResp {

    @SerializedName("info")
    private MomentCommentInfo commentInfo;

    /**
     * The JSON key is user_info while the field is named usrInfo; only the SerializedName value
     * decides what Gson reads. Like commentInfo, it is null when its key is absent.
     */
    @SerializedName("user_info")
    private GuildMemberInfo usrInfo;

    public final MomentCommentInfo getCommentInfo() {
        return commentInfo;
    }

    public final GuildMemberInfo getUsrInfo() {
        return usrInfo;
    }

    public final void setCommentInfo(MomentCommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    public final void setUsrInfo(GuildMemberInfo usrInfo) {
        this.usrInfo = usrInfo;
    }
}
