package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.AuthEvent;

/**
 * Drops the held and the cached license, then broadcasts AUTH_CLEARED.
 */
class ClearAuthTask implements Runnable {
  final WGAuthManager manager;

  ClearAuthTask(WGAuthManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    synchronized (manager) {
      manager.mWGLicense = null;
    }
    if (manager.mWGLicenseCache != null) {
      manager.mWGLicenseCache.clear2();
    }
    manager.broadcastEvent(AuthEvent.Kind.AUTH_CLEARED);
  }
}
