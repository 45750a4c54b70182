package com.tencent.wglogin.wgauth;

/**
 * Ends the CTT request in flight: every queued listener gets the ticket and session key.
 */
class CttSuccessTask implements Runnable {
  final WGAuthManager manager;
  final String ticket;
  final String sessionKey;

  CttSuccessTask(WGAuthManager manager, String ticket, String sessionKey) {
    this.manager = manager;
    this.ticket = ticket;
    this.sessionKey = sessionKey;
  }

  @Override
  public void run() {
    manager.isRequestingCTT = false;
    java.util.List<WGAuthManager.CTTListener> listeners = new java.util.ArrayList<>(manager.mOnRequestCTTListenerList);
    manager.mOnRequestCTTListenerList.clear();
    for (WGAuthManager.CTTListener listener : listeners) {
      listener.onSuccess(ticket, sessionKey, 0);
    }
  }
}
