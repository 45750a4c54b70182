/*
 * Runnable that signals success to an ActionCallBack; the callback is not null-checked, so it must
 * be set.
 */
package com.tencent.imsdk;

import com.tencent.ActionCallBack;

final class SuccessNotifier
  implements Runnable
{
  private IMMsfCoreProxy proxy;
  private ActionCallBack callback;

  SuccessNotifier(IMMsfCoreProxy proxy, ActionCallBack callback)
  {
    this.proxy = proxy;
    this.callback = callback;
  }

  public final void run() {
    this.callback.onSuccess();
  }
}
