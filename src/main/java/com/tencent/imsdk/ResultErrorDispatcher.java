/*
 * Runnable that reports a stored ErrorInfo's code and description to an ActionCallBack, or does
 * nothing when the callback is null.
 */
package com.tencent.imsdk;

import com.tencent.ActionCallBack;
import com.tencent.ErrorInfo;

final class ResultErrorDispatcher
  implements Runnable
{
  private IMMsfCoreProxy proxy;
  private ActionCallBack callback;
  private ErrorInfo result;

  ResultErrorDispatcher(IMMsfCoreProxy proxy, ActionCallBack callback, ErrorInfo result)
  {
    this.proxy = proxy;
    this.callback = callback;
    this.result = result;
  }

  /**
   * Code and description are read from result when run executes, not at construction.
   */
  public final void run() {
    if (this.callback != null) {
      this.callback.onError(this.result.getCode(), this.result.getDesc());
    }
  }
}
