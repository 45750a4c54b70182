/*
 * WeTalkCall for ListDataResponse payloads, so validation turns a missing info_list into an empty
 * list.
 */
package com.tencent.wetalk.core.httpservice;

import android.support.annotation.Keep;

import retrofit2.Call;

@Keep
public final class WeTalkListDataCall<DATA> extends WeTalkCall<ListDataResponse<DATA>> {
    public WeTalkListDataCall(Call<DataWrap<ListDataResponse<DATA>>> retrofitCall) {
        super(retrofitCall);
    }
}
