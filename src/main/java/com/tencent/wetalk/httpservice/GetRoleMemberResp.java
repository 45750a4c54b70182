/*
 * Holds one page of members for a role query: the members on this page, a total count, a has_more
 * flag and a next_position value. Gson fills all four from the reply. Unlike the voice-member
 * response, this class has no boolean helper, so callers must read the raw int themselves.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.List;

@Keep
public final class GetRoleMemberResp extends BaseResp {
    @SerializedName("total")
    private long totalCount;

    /**
     * An int flag as sent; this class gives no meaning to any value of it.
     */
    @SerializedName("has_more")
    private int hasMore;

    @SerializedName("info_list")
    private List<? extends GuildMemberInfo> memberList;

    @SerializedName("next_position")
    private int nextIndex;

    public final int getHasMore() {
        return hasMore;
    }

    /**
     * The cast only narrows the wildcard type and makes no copy, so the caller gets the same list
     * Gson built, or null if the key was absent.
     */
    public final List<GuildMemberInfo> getMemberList() {
        return (List<GuildMemberInfo>) memberList;
    }

    public final int getNextIndex() {
        return nextIndex;
    }

    public final long getTotalCount() {
        return totalCount;
    }

    public final void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public final void setMemberList(List<? extends GuildMemberInfo> memberList) {
        this.memberList = memberList;
    }

    public final void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public final void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }
}
