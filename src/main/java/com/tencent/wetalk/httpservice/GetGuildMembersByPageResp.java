/*
 * Response model for one page of results: a has_more flag, the info_list items, and
 * next_start_position for the following request.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GetGuildMembersByPageResp extends BaseResp {

    /**
     * Kept as a raw int; no boolean helper is provided here, so callers compare the value
     * themselves.
     */
    @SerializedName("has_more")
    private int hasMore;

    public final int getHasMore() {
        return hasMore;
    }

    public final void setHasMore(int value) {
        this.hasMore = value;
    }

    /**
     * The elements are typed as Object, so Gson yields maps, lists, strings, doubles or booleans
     * rather than a model class.
     */
    @SerializedName("info_list")
    private List<Object> memberList;

    public final List<Object> getMemberList() {
        return memberList;
    }

    public final void setMemberList(List<Object> value) {
        this.memberList = value;
    }

    /**
     * 0 when next_start_position is missing.
     */
    @SerializedName("next_start_position")
    private int nextIndex;

    public final int getNextIndex() {
        return nextIndex;
    }

    public final void setNextIndex(int value) {
        this.nextIndex = value;
    }
}
