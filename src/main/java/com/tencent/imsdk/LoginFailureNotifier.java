/*
 * Runnable that reports a failed login to an ActionCallBack with the stored code and description,
 * then logs both under the proxy's log tag.
 */
package com.tencent.imsdk;

import com.tencent.ActionCallBack;

final class LoginFailureNotifier
  implements Runnable
{
  private IMMsfCoreProxy proxy;
  private ActionCallBack callback;
  private int errorCode;
  private String errorDesc;

  LoginFailureNotifier(IMMsfCoreProxy proxy, ActionCallBack callback, int errorCode, String errorDesc)
  {
    this.proxy = proxy;
    this.callback = callback;
    this.errorCode = errorCode;
    this.errorDesc = errorDesc;
  }

  /**
   * The callback is not null-checked and runs before the log line, so it must be set, and an
   * exception it throws skips the log.
   */
  public final void run() {
    this.callback.onError(this.errorCode, this.errorDesc);
    QLog.e("imsdk.IMMsfCoreProxy", 1, "Login|5-Callback|Succ|Login failed! code:" + this.errorCode + ", desc:" + this.errorDesc);
  }
}
