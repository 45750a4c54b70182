/*
 * Response model with a count and a list of TopMemberInfo parsed from member_count and
 * member_list.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.TopMemberInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GetGangUpSummaryResp extends BaseResp {

    /**
     * The field is named momentCount but is filled from the JSON key member_count; its accessors
     * keep that name. It is 0 when the key is missing.
     */
    @SerializedName("member_count")
    private int momentCount;

    public final int getMomentCount() {
        return momentCount;
    }

    public final void setMomentCount(int value) {
        this.momentCount = value;
    }

    /**
     * Null when member_list is absent.
     */
    @SerializedName("member_list")
    private List<TopMemberInfo> userList;

    public final List<TopMemberInfo> getUserList() {
        return userList;
    }

    public final void setUserList(List<TopMemberInfo> value) {
        this.userList = value;
    }
}
