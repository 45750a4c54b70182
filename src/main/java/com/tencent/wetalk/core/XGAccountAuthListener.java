/*
 * Ties push registration to login state. AUTH_CREATED starts registration from attempt 0.
 * AUTH_CLEARED unbinds the stored account from the push SDK and resets owner.token to null. Other
 * event kinds are ignored.
 */
package com.tencent.wetalk.core;

import com.tencent.android.tpush.XGPushManager;
import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;
import com.tencent.wglogin.wgauth.WGAuthManager;

import unnamed.Logger3;

class XGAccountAuthListener
  extends WGAuthManager.WGAuthObserver
{
  final XgPushInitializer owner;
  
  XGAccountAuthListener(XgPushInitializer paramXgPushInitializer, WGAuthManager paramWGAuthManager)
  {
    paramWGAuthManager.super();
    this.owner = paramXgPushInitializer;
  }
  
  @Override
  protected void onEvent(WGAuthEvent paramWGAuthEvent)
  {
    if (paramWGAuthEvent.getEvent() == AuthEvent.Kind.AUTH_CREATED)
    {
      XgPushInitializer.registerPushWithRetry(this.owner, 0);
      return;
    }
    if (paramWGAuthEvent.getEvent() == AuthEvent.Kind.AUTH_CLEARED)
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("XG delete account: ");
      // owner.token holds the user id that XGBindCallback stored after a successful bind, so the
      // unbind uses whatever id the last successful bind recorded.
      localStringBuilder.append(this.owner.token);
      Logger3.info("AppCore", localStringBuilder.toString());
      XGPushManager.delAccount(this.owner.getContext(), this.owner.token);
      this.owner.token = null;
    }
  }
}
