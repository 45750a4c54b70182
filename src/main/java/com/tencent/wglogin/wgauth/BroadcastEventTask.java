package com.tencent.wglogin.wgauth;

/**
 * Tells every observer of the auth manager of one event, on the main thread.
 */
class BroadcastEventTask implements Runnable {
  final WGAuthManager manager;
  final WGAuthEvent event;

  BroadcastEventTask(WGAuthManager manager, WGAuthEvent event) {
    this.manager = manager;
    this.event = event;
  }

  @Override
  public void run() {
    manager.observableContainer.notifyListeners(event);
  }
}
