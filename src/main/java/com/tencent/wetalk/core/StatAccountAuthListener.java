/*
 * Keeps MtaInitializer's stats account in step with login: created and updated events report the
 * account again, a cleared event removes it, and other events are ignored.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.wgauth.WGAuthEvent;
import com.tencent.wglogin.wgauth.WGAuthManager;

class StatAccountAuthListener
  extends WGAuthManager.WGAuthObserver
{
  final MtaInitializer owner;
  
  StatAccountAuthListener(MtaInitializer paramMtaInitializer, WGAuthManager paramWGAuthManager)
  {
    // A qualified superclass constructor call that binds this inner-class observer to the given
    // manager instance.
    paramWGAuthManager.super();
    this.owner = paramMtaInitializer;
  }
  
  @Override
  protected void onEvent(WGAuthEvent paramWGAuthEvent)
  {
    switch (paramWGAuthEvent.getEvent())
    {
    case AUTH_CREATED: 
    case AUTH_UPDATED: 
      this.owner.reportAccount();
      break;
    case AUTH_CLEARED: 
      this.owner.removeAccount();
      break;
    default: 
      break;
    }
  }
}
