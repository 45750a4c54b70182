/*
 * Response page of channel members, extending BaseResp and filled by Gson from has_more,
 * next_position, info_list and total_num.
 */
package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.chat.channelmember.ChannelMember;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ChannelMemberListResp extends BaseResp {
    /**
     * The numeric fields are boxed Integers, so each stays null when the JSON omits its key, and
     * callers must null-check the getter results rather than assume 0.
     */
    @SerializedName("has_more")
    private Integer hasMore;
    @SerializedName("next_position")
    private Integer nextPosition;
    @SerializedName("info_list")
    private List<ChannelMember> memberList;
    @SerializedName("total_num")
    private Integer totalNum;

    public final Integer getNextPosition() {
        return nextPosition;
    }

    public final Integer getTotalNum() {
        return totalNum;
    }

    public final Integer getHasMore() {
        return hasMore;
    }

    public final List<ChannelMember> getMemberList() {
        return memberList;
    }
}
