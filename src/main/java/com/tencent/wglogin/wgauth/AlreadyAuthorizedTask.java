package com.tencent.wglogin.wgauth;

/**
 * Gives the license already held to a startAuth caller with the same SSO license.
 */
class AlreadyAuthorizedTask implements Runnable {
  final WGAuthManager manager;
  final WGAuthListener listener;
  final AuthInfo2 authInfo;

  AlreadyAuthorizedTask(WGAuthManager manager, WGAuthListener listener, AuthInfo2 authInfo) {
    this.manager = manager;
    this.listener = listener;
    this.authInfo = authInfo;
  }

  @Override
  public void run() {
    if (listener != null) {
      listener.onAuthSuccess(authInfo);
    }
  }
}
