package com.tencent.wetalk.core.httpservice;

import unnamed.Body;
import unnamed.Call;
import unnamed.POST;

public interface XGService {
    /**
     * The account token pair is posted here; the reply wraps a BaseResp in DataWrap.
     */
    @POST("gchat_xg_msg/set_account_token")
    Call<DataWrap<BaseResp>> setAccountToken(@Body AccountTokenReq req);
}
