/*
 * Response model exposing the info object, parsed by Gson into a TinyRoleInfo; the field is null
 * when the server sends no info.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CreateRoleResp extends BaseResp {

    @SerializedName("info")
    private TinyRoleInfo info;

    public final TinyRoleInfo getInfo() {
        return this.info;
    }

    public final void setInfo(TinyRoleInfo info) {
        this.info = info;
    }
}
