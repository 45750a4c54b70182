package com.tencent.wetalk.core.httpservice;

import android.support.annotation.Keep;

import unnamed.SerializedName;

@Keep
public final class DataResponse<DATA> extends BaseResp {
    @SerializedName("info")
    public DATA data;
}
