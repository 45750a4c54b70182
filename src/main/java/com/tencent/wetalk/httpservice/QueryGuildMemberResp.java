/*
 * Holds one page of guild members, with per-role counts, overall member and online totals, a
 * has_more flag and a next_position value. Gson fills each field from the reply. Unlike the other
 * member pages, the list holds MemberInfoNew objects with no wildcard, so the getters need no
 * cast. Lists are null and ints are 0 when their keys are missing.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.List;

@Keep
public final class QueryGuildMemberResp extends BaseResp {
    @SerializedName("guild_id")
    private String guildId;

    /**
     * The raw int flag; this class offers no boolean helper for it.
     */
    @SerializedName("has_more")
    private int hasMore;

    @SerializedName("info_list")
    private List<MemberInfoNew> memberList;

    @SerializedName("next_position")
    private int nextIndex;

    /**
     * Role counts arrive as a separate list, next to the member list rather than inside it.
     */
    @SerializedName("role_num_list")
    private List<RoleOnlineInfo> roleNumList;

    /**
     * The member count and the online count are read on their own and are never checked against
     * each other or against the list size.
     */
    @SerializedName("member_count")
    private int memberCount;

    @SerializedName("online_count")
    private int onlineCount;

    public final String getGuildId() {
        return guildId;
    }

    public final int getHasMore() {
        return hasMore;
    }

    /**
     * Returned as is, which may be null when info_list was absent.
     */
    public final List<MemberInfoNew> getMemberList() {
        return memberList;
    }

    public final int getNextIndex() {
        return nextIndex;
    }

    public final List<RoleOnlineInfo> getRoleNumList() {
        return roleNumList;
    }

    public final int getMemberCount() {
        return memberCount;
    }

    public final int getOnlineCount() {
        return onlineCount;
    }

    public final void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    public final void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public final void setMemberList(List<MemberInfoNew> memberList) {
        this.memberList = memberList;
    }

    public final void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public final void setRoleNumList(List<RoleOnlineInfo> roleNumList) {
        this.roleNumList = roleNumList;
    }

    public final void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public final void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }
}
