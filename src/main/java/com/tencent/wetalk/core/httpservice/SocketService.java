/*
 * Retrofit endpoint that posts a SocketAddressReq as JSON and returns the wrapped
 * SocketAddressResp.
 */
package com.tencent.wetalk.core.httpservice;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.POST;

public interface SocketService {
    @POST("clientapi/redirect/get_interface_list")
    Call<DataWrap<SocketAddressResp>> fetchInterfaceList(@Body SocketAddressReq req);
}
