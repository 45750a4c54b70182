package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.ResultCode;

/**
 * Ends the web token request in flight with an error for every queued listener.
 */
class WebTokenErrorTask implements Runnable {
  final WGAuthManager manager;
  final ResultCode resultCode;

  WebTokenErrorTask(WGAuthManager manager, ResultCode resultCode) {
    this.manager = manager;
    this.resultCode = resultCode;
  }

  @Override
  public void run() {
    manager.isRequestingWT = false;
    java.util.List<WGAuthManager.WebTokenListener> listeners = new java.util.ArrayList<>(manager.mOnRequestWTListenerList);
    manager.mOnRequestWTListenerList.clear();
    for (WGAuthManager.WebTokenListener listener : listeners) {
      listener.onError(resultCode);
    }
  }
}
