package com.tencent.wglogin.wgauth;

/**
 * Ends the web token request in flight with the token for every queued listener.
 */
class WebTokenSuccessTask implements Runnable {
  final WGAuthManager manager;
  final String webToken;

  WebTokenSuccessTask(WGAuthManager manager, String webToken) {
    this.manager = manager;
    this.webToken = webToken;
  }

  @Override
  public void run() {
    manager.isRequestingWT = false;
    java.util.List<WGAuthManager.WebTokenListener> listeners = new java.util.ArrayList<>(manager.mOnRequestWTListenerList);
    manager.mOnRequestWTListenerList.clear();
    for (WGAuthManager.WebTokenListener listener : listeners) {
      listener.onSuccess(webToken);
    }
  }
}
