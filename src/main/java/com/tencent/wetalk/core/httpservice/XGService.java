/*
 * Retrofit endpoint that posts an AccountTokenReq and returns a wrapped BaseResp.
 */
package com.tencent.wetalk.core.httpservice;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.POST;

public interface XGService {
    @POST("gchat_xg_msg/set_account_token")
    Call<DataWrap<BaseResp>> setAccountToken(@Body AccountTokenReq req);
}
