/*
 * Single-object payload read from the JSON key info, on top of BaseResp's result and message.
 */
package com.tencent.wetalk.core.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DataResponse<DATA> extends BaseResp {
    @SerializedName("info")
    public DATA data;
}
