/*
 * Runnable that closes the pending SMS code request with success. It resets the in-flight flag,
 * clears the queue and calls onSuccess on each listener queued until then.
 */
package com.tencent.wglogin.wgauth;

/**
 * Ends the SMS code request in flight for every queued listener.
 */
class SendSmsCodeSuccessTask implements Runnable {
  final WGAuthManager manager;

  SendSmsCodeSuccessTask(WGAuthManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    manager.isRequestingSendSMSCode = false;
    // Copying before the clear keeps listeners that join during the callbacks out of this round.
    java.util.List<WGAuthManager.SendSmsCodeListener> listeners = new java.util.ArrayList<>(manager.mOnRequestSendSMSCodeListenerList);
    manager.mOnRequestSendSMSCodeListenerList.clear();
    for (WGAuthManager.SendSmsCodeListener listener : listeners) {
      listener.onSuccess();
    }
  }
}
