/*
 * Adapts an IMCmdListener to the ResponseHandler<byte[]> form: a byte response goes straight to
 * onSucc, and every error is reported as IMError.FAIL.
 */
package com.tencent.imsdk;

import com.tencent.ResponseHandler;
import com.tencent.openqq.IMCmdListener;
import com.tencent.openqq.IMError;

final class CmdListenerAdapter
  implements ResponseHandler<byte[]>
{
  private IMMsfCoreProxy proxy;
  private IMCmdListener cmdListener;

  CmdListenerAdapter(IMMsfCoreProxy proxy, IMCmdListener cmdListener)
  {
    this.proxy = proxy;
    this.cmdListener = cmdListener;
  }

  /**
   * The incoming code is dropped here, so only desc carries the cause of the error to the
   * listener.
   */
  public final void onError(int code, String desc)
  {
    this.cmdListener.onError(IMError.FAIL, desc);
  }

  public final void onSuccess(byte[] response)
  {
    this.cmdListener.onSucc(response);
  }
}
