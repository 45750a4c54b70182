/*
 * Retrofit endpoints for reporting. client_monitor takes a raw OkHttp RequestBody, which is sent
 * as given, while report takes an RptBody that the converter serializes.
 */
package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.WeTalkCall;
import com.tencent.wetalk.httpservice.model.RptBody;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportApi {

   @POST("gchat_report/client_monitor")
   WeTalkCall<BaseResp> reportClientMonitor(@Body RequestBody req);

   @POST("gchat_report")
   WeTalkCall<BaseResp> report(@Body RptBody req);
}
