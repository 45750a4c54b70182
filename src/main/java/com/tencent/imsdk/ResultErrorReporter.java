/*
 * Runnable that delivers a stored ErrorInfo to an ActionCallBack as an error, and silently does
 * nothing if no callback was given.
 */
package com.tencent.imsdk;

import com.tencent.ActionCallBack;
import com.tencent.ErrorInfo;

final class ResultErrorReporter
  implements Runnable
{
  private IMMsfCoreProxy proxy;
  private ActionCallBack callback;
  private ErrorInfo result;

  ResultErrorReporter(IMMsfCoreProxy proxy, ActionCallBack callback, ErrorInfo result)
  {
    this.proxy = proxy;
    this.callback = callback;
    this.result = result;
  }

  /**
   * A null callback is the only case that reports nothing; result itself is not null-checked.
   */
  public final void run() {
    if (this.callback != null) {
      this.callback.onError(this.result.getCode(), this.result.getDesc());
    }
  }
}
