/*
 * Response model whose info object is parsed by Gson into BtSetRoleMemberResultInfo, which carries
 * the can_not_manage list.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;

import com.google.gson.annotations.SerializedName;

@Keep
public final class BtSetRoleMemberResp extends BaseResp {

    /**
     * Null when the response has no info key, so check it before reading the list.
     */
    @SerializedName("info")
    private BtSetRoleMemberResultInfo resultInfo;

    /**
     * 获取操作结果信息。
     */
    public final BtSetRoleMemberResultInfo getResultInfo() {
        return this.resultInfo;
    }

    public final void setResultInfo(BtSetRoleMemberResultInfo resultInfo) {
        this.resultInfo = resultInfo;
    }

    public BtSetRoleMemberResp() {}
}
