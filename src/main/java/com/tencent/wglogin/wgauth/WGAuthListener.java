/*
 * Callback for sign-in results: the new AuthInfo2 on success, or the auth type and ResultCode on
 * failure.
 */
package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;

public abstract interface WGAuthListener
{
  public abstract void onAuthError(AuthType paramAuthType, ResultCode paramResultCode);

  public abstract void onAuthSuccess(AuthInfo2 paramAuthInfo2);
}
