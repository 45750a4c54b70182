/*
 * Runnable that reports a stored error code and description through the callback held by its
 * CallbackRelay.
 */
package com.tencent.imsdk;

final class ErrorNotifier
  implements Runnable
{
  private CallbackRelay owner;
  private int errorCode;
  private String errorDesc;

  ErrorNotifier(CallbackRelay owner, int errorCode, String errorDesc)
  {
    this.owner = owner;
    this.errorCode = errorCode;
    this.errorDesc = errorDesc;
  }

  /**
   * owner.callback is read when run executes, not when the task is built.
   */
  public final void run() {
    this.owner.callback.onError(this.errorCode, this.errorDesc);
  }
}
