package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;

/**
 * Hears native auth results first: a success becomes the held and cached license, then the
 * caller of startAuth hears of it and AUTH_CREATED is broadcast.
 */
class BaseAuthListener implements WGAuthListener {
  final WGAuthManager manager;

  BaseAuthListener(WGAuthManager manager) {
    this.manager = manager;
  }

  @Override
  public void onAuthError(AuthType authType, ResultCode resultCode) {
    manager.notifyAuthError(authType, resultCode);
  }

  @Override
  public void onAuthSuccess(AuthInfo2 authInfo) {
    synchronized (manager) {
      manager.mWGLicense = authInfo.copy();
    }
    manager.saveToCache(authInfo);
    manager.notifyAuthSuccess(authInfo);
    manager.broadcastEvent(AuthEvent.Kind.AUTH_CREATED);
  }
}
