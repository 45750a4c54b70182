/*
 * Runnable that closes the pending CTT request. It clears the in-flight flag and empties the
 * listener queue, then gives each listener that was queued the same error code.
 */
package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.ResultCode;

/**
 * Ends the CTT request in flight: every queued listener hears the error.
 */
class CttErrorTask implements Runnable {
  final WGAuthManager manager;
  final ResultCode resultCode;

  CttErrorTask(WGAuthManager manager, ResultCode resultCode) {
    this.manager = manager;
    this.resultCode = resultCode;
  }

  @Override
  public void run() {
    // The flag is cleared first, so a listener that calls back into the manager during onError
    // sees no request in flight.
    manager.isRequestingCTT = false;
    // Working from a copy means listeners queued during these callbacks are not told this result
    // and are not wiped by the clear below.
    java.util.List<WGAuthManager.CTTListener> listeners = new java.util.ArrayList<>(manager.mOnRequestCTTListenerList);
    manager.mOnRequestCTTListenerList.clear();
    for (WGAuthManager.CTTListener listener : listeners) {
      listener.onError(resultCode);
    }
  }
}
