/*
 * Runnable that fails an ActionCallBack with the fixed code 6014 and a message naming the user id.
 */
package com.tencent.imsdk;

import com.tencent.ActionCallBack;

final class NotLoggedInNotifier
  implements Runnable
{
  private IMMsfCoreProxy proxy;
  private ActionCallBack callback;
  private String userId;

  NotLoggedInNotifier(IMMsfCoreProxy proxy, ActionCallBack callback, String userId)
  {
    this.proxy = proxy;
    this.callback = callback;
    this.userId = userId;
  }

  public final void run() {
    // A null userId appears as the text null, because string concatenation renders it that way.
    this.callback.onError(6014, "current user not login. id: " + this.userId);
  }
}
