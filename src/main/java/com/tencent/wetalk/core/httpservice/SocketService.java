package com.tencent.wetalk.core.httpservice;

import unnamed.Body;
import unnamed.Call;
import unnamed.POST;

public interface SocketService {
    /**
     * The reply's payload is a SocketAddressResp wrapped in DataWrap.
     */
    @POST("clientapi/redirect/get_interface_list")
    Call<DataWrap<SocketAddressResp>> fetchInterfaceList(@Body SocketAddressReq req);
}
