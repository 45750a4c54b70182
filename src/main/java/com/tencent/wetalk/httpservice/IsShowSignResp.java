/*
 * Response with one flag from the is_show key. It reads false when the key is missing, since a
 * boolean field defaults to false.
 */
package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;

import com.google.gson.annotations.SerializedName;

public final class IsShowSignResp extends BaseResp {
    @SerializedName("is_show")
    private boolean isShow;

    public final boolean isShow() {
        return this.isShow;
    }
}
