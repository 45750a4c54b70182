/*
 * Receives the result of a command sent through the proxy and forwards it to a ResponseHandler.
 * Errors pass through BaseConstants.covertErrorCode before delivery. Successes are logged first.
 * Three message sync commands are handed to the proxy's pool; all others are delivered on the
 * calling thread.
 */
package com.tencent.imsdk;

import com.tencent.ByteArrayFormatter;
import com.tencent.ErrorInfo;
import com.tencent.ResponseHandler;
import com.tencent.qalsdk.QALValueCallBack;

final class RequestResponseCallback
  implements QALValueCallBack
{
  private IMMsfCoreProxy proxy;
  /**
   * Package-visible and final, so other classes in this package can read the handler.
   */
  final ResponseHandler callback;
  private String cmd;
  private String userId;

  RequestResponseCallback(IMMsfCoreProxy proxy, ResponseHandler callback, String cmd, String userId)
  {
    this.proxy = proxy;
    this.callback = callback;
    this.cmd = cmd;
    this.userId = userId;
  }

  public final void onError(int code, String desc)
  {
    // Code and description are read back from the ErrorInfo after the conversion, so any change
    // covertErrorCode makes to them is what the handler sees.
    ErrorInfo error = new ErrorInfo(code, desc);
    BaseConstants.covertErrorCode(error);
    this.callback.onError(error.getCode(), error.getDesc());
  }

  public final void onSuccess(byte[] response)
  {
    // A null or empty response is only logged; processing continues and the same value is still
    // delivered below.
    if ((response == null) || (response.length == 0)) {
      QLog.e("imsdk.IMMsfCoreProxy", 1, "cmd:" + this.cmd + "|rsp: null or zero size buff from server");
    }
    StringBuilder logBuilder;
    String logTail;
    // only these commands get their response payload written to the log
    if ((this.cmd.contains("pbvideo")) || (this.cmd.contains("AVQualityReportSvc")) || (this.cmd.contains("tinyid"))) {
      logBuilder = new StringBuilder().append("request user: ").append(this.userId).append("|cmd:").append(this.cmd).append("|rsp:");
      logTail = ByteArrayFormatter.format(response);
    } else {
      logBuilder = new StringBuilder().append("request user: ").append(this.userId).append("|cmd:").append(this.cmd);
      logTail = "|rsp";
    }
    QLog.d("imsdk.IMMsfCoreProxy", 1, logBuilder.append(logTail).toString());
    // Any command not exactly equal to one of these three names is delivered synchronously here,
    // and the method returns.
    if ((!this.cmd.equals("im_open_msg.msg_sync")) && (!this.cmd.equals("group_open_svc.group_msg_get")) && (!this.cmd.equals("Recentcontact.Get_PB"))) {
      this.callback.onSuccess(response);
      return;
    }
    // message sync responses are delivered from the proxy's thread pool
    this.proxy.pool.execute(new ResponseDeliveryTask(this, response));
  }
}
