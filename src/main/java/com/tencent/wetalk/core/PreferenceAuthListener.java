/*
 * Forwards auth changes to AccountPreferences through AuthTokenFetcher.deliverToken: the current
 * user id on AUTH_CREATED and null on AUTH_CLEARED. All other events, including updates, are
 * ignored.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.wgauth.WGAuthEvent;

class PreferenceAuthListener
  extends AuthTokenFetcher
{
  final PreferenceManagerInitializer owner;
  
  PreferenceAuthListener(PreferenceManagerInitializer paramPreferenceManagerInitializer)
  {
    this.owner = paramPreferenceManagerInitializer;
  }
  
  @Override
  protected void onAuthChanged(WGAuthEvent paramWGAuthEvent)
  {
    switch (paramWGAuthEvent.getEvent())
    {
    case AUTH_CREATED: 
      deliverToken(AppCore.getAuthManager().getUserId());
      break;
    case AUTH_CLEARED: 
      deliverToken((String)null);
      break;
    default: 
      break;
    }
  }
}
