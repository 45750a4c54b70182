package com.tencent.wglogin.wgauth;

/**
 * Hands the new license to the caller of startAuth, once.
 */
class AuthSuccessTask implements Runnable {
  final WGAuthManager manager;
  final AuthInfo2 authInfo;

  AuthSuccessTask(WGAuthManager manager, AuthInfo2 authInfo) {
    this.manager = manager;
    this.authInfo = authInfo;
  }

  @Override
  public void run() {
    WGAuthListener listener = manager.mOnWGAuthListener;
    manager.mOnWGAuthListener = null;
    if (listener != null) {
      listener.onAuthSuccess(authInfo);
    }
  }
}
