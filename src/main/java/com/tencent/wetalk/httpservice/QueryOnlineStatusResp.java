/*
 * Holds a list of per-user online entries from info_list, bound by Gson.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.UserOnlineInfo;

import java.util.List;

@Keep
public final class QueryOnlineStatusResp extends BaseResp {
    @SerializedName("info_list")
    private List<UserOnlineInfo> onlineList;

    /**
     * Returns Gson's list directly; it is null if the key was missing.
     */
    public final List<UserOnlineInfo> getOnlineList() {
        return onlineList;
    }

    public final void setOnlineList(List<UserOnlineInfo> onlineList) {
        this.onlineList = onlineList;
    }
}
