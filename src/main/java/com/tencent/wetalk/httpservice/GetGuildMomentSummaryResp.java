/*
 * Response model with the moment_num count and an info_list of TopMemberInfo.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.TopMemberInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GetGuildMomentSummaryResp extends BaseResp {

    /**
     * @serializedName moment_num
     */
    @SerializedName("moment_num")
    private int momentCount;

    /**
     * A missing moment_num reads as 0, because the field is a primitive int.
     */
    public final int getMomentCount() {
        return momentCount;
    }

    public final void setMomentCount(int value) {
        this.momentCount = value;
    }

    /**
     * @serializedName info_list
     */
    @SerializedName("info_list")
    private List<TopMemberInfo> userList;

    /**
     * Null when info_list is absent; no empty list is supplied.
     */
    public final List<TopMemberInfo> getUserList() {
        return userList;
    }

    public final void setUserList(List<TopMemberInfo> value) {
        this.userList = value;
    }
}
