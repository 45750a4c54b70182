package com.tencent.wglogin.wgauth;

/**
 * Runs a CTT request on the main thread.
 */
class RequestCttTask implements Runnable {
  final WGAuthManager manager;
  final WGAuthManager.CTTListener listener;

  RequestCttTask(WGAuthManager manager, WGAuthManager.CTTListener listener) {
    this.manager = manager;
    this.listener = listener;
  }

  @Override
  public void run() {
    manager.doRequestCTT(listener);
  }
}
