/*
 * Runnable that hands an auth error to the listener the manager holds, at most once per stored
 * listener.
 */
package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;

/**
 * Hands an auth failure to the caller of startAuth, once.
 */
class AuthErrorTask implements Runnable {
  final WGAuthManager manager;
  final AuthType authType;
  final ResultCode resultCode;

  AuthErrorTask(WGAuthManager manager, AuthType authType, ResultCode resultCode) {
    this.manager = manager;
    this.authType = authType;
    this.resultCode = resultCode;
  }

  @Override
  public void run() {
    WGAuthListener listener = manager.mOnWGAuthListener;
    // The field is cleared before the call, so a listener that starts a new auth inside
    // onAuthError keeps the new listener it sets.
    manager.mOnWGAuthListener = null;
    if (listener != null) {
      listener.onAuthError(authType, resultCode);
    }
  }
}
