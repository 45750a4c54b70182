/*
 * Completes UserProfileAuthListener's web-token request: on success it delivers the current user
 * id through the owner, and on error it does nothing, so the owner receives no value.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.wgauth.WGAuthManager;

class WebTokenCallback
  implements WGAuthManager.WebTokenListener
{
  final UserProfileAuthListener owner;
  
  WebTokenCallback(UserProfileAuthListener paramUserProfileAuthListener)
  {
    this.owner = paramUserProfileAuthListener;
  }
  
  @Override
  public void onError(ResultCode paramResultCode) {}
  
  @Override
  public void onSuccess(String paramString)
  {
    this.owner.deliverToken(AppCore.getAuthManager().getUserId());
  }
}
