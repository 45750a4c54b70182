/*
 * WeTalkCall for DataResponse payloads, so validation rejects a reply whose info object is null.
 */
package com.tencent.wetalk.core.httpservice;

import android.support.annotation.Keep;

import retrofit2.Call;

@Keep
public final class WeTalkDataCall<DATA> extends WeTalkCall<DataResponse<DATA>> {
    public WeTalkDataCall(Call<DataWrap<DataResponse<DATA>>> retrofitCall) {
        super(retrofitCall);
    }
}
