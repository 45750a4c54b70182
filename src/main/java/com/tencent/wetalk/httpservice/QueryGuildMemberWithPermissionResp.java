/*
 * Holds one page of guild members for a permission query: the member list, a has_more flag and a
 * next_position value. The boolean hasMore() and the raw getHasMore() both read the same field.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.List;

@Keep
public final class QueryGuildMemberWithPermissionResp extends BaseResp {
    @SerializedName("has_more")
    private int hasMore;

    @SerializedName("info_list")
    private List<? extends GuildMemberInfo> memberList;

    @SerializedName("next_position")
    private int nextIndex;

    /**
     * True only for exactly 1; 0, any other value, or a missing key gives false.
     */
    public final boolean hasMore() {
        return hasMore == 1;
    }

    public final int getHasMore() {
        return hasMore;
    }

    /**
     * The cast drops the wildcard without copying, so callers share Gson's list, which may be
     * null.
     */
    public final List<GuildMemberInfo> getMemberList() {
        return (List<GuildMemberInfo>) memberList;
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

    public final void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }
}
