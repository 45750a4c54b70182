package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.AuthEvent;

/**
 * Takes a license the native side refreshed on its own: the held license of the same user gets
 * the new open id, ticket and new-user flag, is cached, and AUTH_UPDATED is broadcast.
 */
class LicenseAutoRefreshTask implements Runnable {
  final WGAuthManager manager;
  final String userId;
  final String openId;
  final String ticket;
  final boolean isNewUser;
  final String ssoOpenId;

  LicenseAutoRefreshTask(WGAuthManager manager, String userId, String openId, String ticket, boolean isNewUser, String ssoOpenId) {
    this.manager = manager;
    this.userId = userId;
    this.openId = openId;
    this.ticket = ticket;
    this.isNewUser = isNewUser;
    this.ssoOpenId = ssoOpenId;
  }

  @Override
  public void run() {
    AuthInfo2 info;
    synchronized (manager) {
      if (manager.mWGLicense == null || !userId.equals(manager.mWGLicense.getUserId())) {
        WGAuthManager.logger.error("auto refresh license of another user: " + userId);
        return;
      }
      manager.mWGLicense.setOpenId(openId);
      manager.mWGLicense.setTicket(ticket);
      manager.mWGLicense.setSsoOpenId(ssoOpenId);
      manager.mWGLicense.setNewUser(isNewUser);
      info = manager.mWGLicense.copy();
    }
    manager.saveToCache(info);
    manager.broadcastEvent(AuthEvent.Kind.AUTH_UPDATED);
  }
}
