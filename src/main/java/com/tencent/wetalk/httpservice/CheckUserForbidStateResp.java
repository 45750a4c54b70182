/*
 * Response model that extends BaseResp with a forbid_info object parsed into UserForbidState; the
 * field stays null when the server omits that key.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CheckUserForbidStateResp extends BaseResp {

    @SerializedName("forbid_info")
    private UserForbidState forbidInfo;

    public final UserForbidState getForbidInfo() {
        return this.forbidInfo;
    }

    public final void setForbidInfo(UserForbidState forbidInfo) {
        this.forbidInfo = forbidInfo;
    }

}
