/*
 * Handles the result of binding the push token to a user id, the step after XGRegisterCallback. On
 * success it records the account with XgAccountManager (user id, the manifest's client_type and
 * the token text), stores the user id on XgPushInitializer, and sends the token to the server;
 * TokenRegisterCallback handles the reply. On failure it logs and calls registerPushWithRetry with
 * the retry count raised by one.
 */
package com.tencent.wetalk.core;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

import unnamed.Logger3;
import unnamed.MetaDataUtils;
import unnamed.TokenRegisterResult;

import com.tencent.wetalk.core.httpservice.XgAccountManager;

class XGBindCallback
  implements XGIOperateCallback
{
  final XGRegisterCallback owner;
  /**
   * Arrives as an Object from the push SDK and is converted with toString where text is needed; it
   * is non-null because XGRegisterCallback returns early on a null token.
   */
  final Object token;
  final String userId;
  
  XGBindCallback(XGRegisterCallback paramXGRegisterCallback, Object paramObject, String paramString)
  {
    this.owner = paramXGRegisterCallback;
    this.token = paramObject;
    this.userId = paramString;
  }
  
  @Override
  public void onFail(Object paramObject, int paramInt, String paramString)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("XG bound user failed: token=");
    localStringBuilder.append(this.token);
    localStringBuilder.append(", errCode=");
    localStringBuilder.append(paramInt);
    localStringBuilder.append(", msg=");
    localStringBuilder.append(paramString);
    Logger3.error("AppCore", localStringBuilder.toString());
    XGRegisterCallback localXGRegisterCallback = this.owner;
    XgPushInitializer.registerPushWithRetry(localXGRegisterCallback.owner, localXGRegisterCallback.retryCount + 1);
  }
  
  @Override
  public void onSuccess(Object paramObject, int paramInt)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("XG bound user success: token=");
    localStringBuilder.append(this.token);
    localStringBuilder.append(", flag=");
    localStringBuilder.append(paramInt);
    Logger3.info("AppCore", localStringBuilder.toString());
    XgAccountManager.instance.setAccount(this.userId, MetaDataUtils.getMetaData(CoreApplication.get()).getInt("client_type"), this.token.toString());
    // The field named token receives the user id, not the push token; XGAccountAuthListener later
    // passes this id to delAccount on logout.
    this.owner.owner.token = this.userId;
    TokenRegisterResult localTokenRegisterResult = new TokenRegisterResult(this.token.toString());
    WGAccessInstance.getInstance().request(localTokenRegisterResult, new TokenRegisterCallback(this));
  }
}
