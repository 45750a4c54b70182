/*
 * Runnable that passes a stored ErrorInfo's code and description to an ActionCallBack's onError,
 * and is skipped entirely for a null callback.
 */
package com.tencent.imsdk;

import com.tencent.ActionCallBack;
import com.tencent.ErrorInfo;

final class ResultErrorNotifier
  implements Runnable
{
  private IMMsfCoreProxy proxy;
  private ActionCallBack callback;
  private ErrorInfo result;

  ResultErrorNotifier(IMMsfCoreProxy proxy, ActionCallBack callback, ErrorInfo result)
  {
    this.proxy = proxy;
    this.callback = callback;
    this.result = result;
  }

  /**
   * The ErrorInfo is read only at run time, so its values at that moment are the ones reported.
   */
  public final void run() {
    if (this.callback != null) {
      this.callback.onError(this.result.getCode(), this.result.getDesc());
    }
  }
}
