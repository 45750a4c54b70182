package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.WeTalkCall;
import com.tencent.wetalk.httpservice.model.RptBody;

import unnamed.UM;
import unnamed.hR;
import unnamed.tR;

/**
 * Both report endpoints return only a BaseResp, so callers get no data back from a report.
 */
public interface ReportApi {

   @tR("gchat_report/client_monitor")
   WeTalkCall<BaseResp> reportClientMonitor(@hR UM req);

   @tR("gchat_report")
   WeTalkCall<BaseResp> report(@hR RptBody req);
}
