package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.AuthEvent;

/**
 * Drops the held and the cached license, then broadcasts AUTH_CLEARED if a license was held: the access
 * service, which shares the app's process here, clears again after the app's own clear has been told.
 */
class ClearAuthTask implements Runnable {
  final WGAuthManager manager;

  ClearAuthTask(WGAuthManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    boolean held;
    synchronized (manager) {
      held = manager.mWGLicense != null;
      manager.mWGLicense = null;
    }
    if (manager.mWGLicenseCache != null) {
      manager.mWGLicenseCache.clear();
    }
    if (held) {
      manager.broadcastEvent(AuthEvent.Kind.AUTH_CLEARED);
    }
  }
}
