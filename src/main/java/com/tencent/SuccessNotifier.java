/*
 * Runnable that hands a success callback's data to its listener, on whichever thread runs it.
 */
package com.tencent;

final class SuccessNotifier
  implements Runnable
{
  private RequestDispatcher.SuccessCallback callback;
  
  SuccessNotifier(RequestDispatcher.SuccessCallback paramSuccessCallback)
  {
    this.callback = paramSuccessCallback;
  }
  
  public final void run()
  {
    RequestDispatcher.SuccessCallback localSuccessCallback = this.callback;
    localSuccessCallback.listener.onSuccess(localSuccessCallback.data);
  }
}
