/*
 * Runnable that closes the pending SMS code request. It resets the in-flight flag, empties the
 * listener queue and passes the same error type, code and message to each listener that had been
 * queued.
 */
package com.tencent.wglogin.wgauth;

/**
 * Ends the SMS code request in flight with an error for every queued listener.
 */
class SendSmsCodeErrorTask implements Runnable {
  final WGAuthManager manager;
  final int errorType;
  final int errorCode;
  final String errorMsg;

  SendSmsCodeErrorTask(WGAuthManager manager, int errorType, int errorCode, String errorMsg) {
    this.manager = manager;
    this.errorType = errorType;
    this.errorCode = errorCode;
    this.errorMsg = errorMsg;
  }

  @Override
  public void run() {
    // Cleared before any callback, so a listener may start a new SMS request from onError.
    manager.isRequestingSendSMSCode = false;
    // A snapshot is taken before clearing, so a listener added while the loop runs waits for the
    // next request's result.
    java.util.List<WGAuthManager.SendSmsCodeListener> listeners = new java.util.ArrayList<>(manager.mOnRequestSendSMSCodeListenerList);
    manager.mOnRequestSendSMSCodeListenerList.clear();
    for (WGAuthManager.SendSmsCodeListener listener : listeners) {
      listener.onError(errorType, errorCode, errorMsg);
    }
  }
}
