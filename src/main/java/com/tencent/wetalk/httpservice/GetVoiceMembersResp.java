/*
 * Holds one page of voice-channel members: the member list, a member count, a has_more flag and a
 * next_position value. The boolean hasMore() reads the flag, while getHasMore() returns the raw
 * int. Gson fills every field, and absent keys leave the ints at 0.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.List;

@Keep
public final class GetVoiceMembersResp extends BaseResp {
    @SerializedName("has_more")
    private int hasMore;

    @SerializedName("info_list")
    private List<? extends GuildMemberInfo> memberList;

    @SerializedName("member_count")
    private int totalCount;

    @SerializedName("next_position")
    private int nextIndex;

    public final int getHasMore() {
        return hasMore;
    }

    /**
     * True only when the flag is exactly 1. For example, 0, 2 or a missing key (which stays 0) all
     * give false.
     */
    public final boolean hasMore() {
        return hasMore == 1;
    }

    /**
     * The unchecked cast makes no copy, so callers share the list Gson built; it may also be null.
     */
    public final List<GuildMemberInfo> getMemberList() {
        return (List<GuildMemberInfo>) memberList;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public final int getNextIndex() {
        return nextIndex;
    }

    public final void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public final void setMemberList(List<? extends GuildMemberInfo> memberList) {
        this.memberList = memberList;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }
}
