package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.AuthEvent;

/**
 * Stores a web token the native side refreshed and broadcasts WEB_TOKEN_UPDATED.
 */
class WebTokenUpdateTask implements Runnable {
  final WGAuthManager manager;
  final String webToken;

  WebTokenUpdateTask(WGAuthManager manager, String webToken) {
    this.manager = manager;
    this.webToken = webToken;
  }

  @Override
  public void run() {
    manager.setWebToken(webToken);
    manager.broadcastEvent(AuthEvent.Kind.WEB_TOKEN_UPDATED);
  }
}
