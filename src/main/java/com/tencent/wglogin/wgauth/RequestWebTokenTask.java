package com.tencent.wglogin.wgauth;

/**
 * Runs a web token request on the main thread.
 */
class RequestWebTokenTask implements Runnable {
  final WGAuthManager manager;
  final WGAuthManager.WebTokenListener listener;

  RequestWebTokenTask(WGAuthManager manager, WGAuthManager.WebTokenListener listener) {
    this.manager = manager;
    this.listener = listener;
  }

  @Override
  public void run() {
    manager.doRequestWT(listener);
  }
}
