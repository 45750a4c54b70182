/*
 * Drives UserProfileManager from auth events. A login or update first requests a web token, and
 * the user id is delivered only on WEB_TOKEN_UPDATED or when WebTokenCallback reports success. A
 * cleared auth delivers null.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.wgauth.WGAuthEvent;

import unnamed.Logger3;

class UserProfileAuthListener
  extends AuthTokenFetcher
{
  final UserProfileInitializer owner;
  
  UserProfileAuthListener(UserProfileInitializer paramUserProfileInitializer)
  {
    this.owner = paramUserProfileInitializer;
  }
  
  @Override
  protected void onAuthChanged(WGAuthEvent paramWGAuthEvent)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("handleAuthEvent, eventType: ");
    localStringBuilder.append(paramWGAuthEvent.getEvent());
    Logger3.debug("UserProfile", localStringBuilder.toString());
    switch (paramWGAuthEvent.getEvent())
    {
    case AUTH_CREATED: 
    case AUTH_UPDATED: 
      // If the web-token request fails, nothing is delivered, because WebTokenCallback.onError is
      // empty.
      AppCore.getAuthManager().requestWT(new WebTokenCallback(this));
      break;
    case WEB_TOKEN_UPDATED: 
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
