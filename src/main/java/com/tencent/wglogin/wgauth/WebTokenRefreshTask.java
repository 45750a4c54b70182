/*
 * Posted to the main thread by OnNativeWebTokenRefresh: fetches a fresh web token synchronously
 * for the current user, stores it in the license, broadcasts WEB_TOKEN_UPDATED and reports
 * RefreshWebToken.
 */
package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.AuthEvent;

import unnamed.AuthReporter;

class WebTokenRefreshTask
  implements Runnable
{
  final WGAuthManager manager;

  WebTokenRefreshTask(WGAuthManager paramWGAuthManager)
  {
    this.manager = paramWGAuthManager;
  }

  public void run()
  {
    String str = this.manager.native_request_wt_syn(this.manager.getUserId());
    WGAuthManager.logger.debug("OnNativeWebTokenRefresh");
    this.manager.setWebToken(str);
    this.manager.broadcastEvent(AuthEvent.Kind.WEB_TOKEN_UPDATED);
    AuthReporter.reportEvent("RefreshWebToken");
  }
}
