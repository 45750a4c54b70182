/*
 * Handles the server reply to the push-token registration, the step after XGRegisterCallback and
 * XGBindCallback. Success is only logged. Both kinds of failure, a transport error in
 * onResult(WGAError) and a reply whose isSuccess is false, log the token and call
 * registerPushWithRetry with the attempt counter raised by one.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.wgaccess.WGAccessInstance;
import com.tencent.wglogin.wgaccess.WGAError;

import unnamed.Logger3;
import unnamed.TokenRegisterResult;

class TokenRegisterCallback
  extends WGAccessInstance.ResponseCallback<TokenRegisterResult>
{
  final XGBindCallback owner;
  
  TokenRegisterCallback(XGBindCallback paramXGBindCallback)
  {
    this.owner = paramXGBindCallback;
  }
  
  @Override
  public void onResult(WGAError paramWGAError)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("Register user token failed: ");
    localStringBuilder.append(this.owner.token);
    localStringBuilder.append(". error: ");
    localStringBuilder.append(paramWGAError);
    Logger3.error("AppCore", localStringBuilder.toString());
    // The retry count comes from the XGRegisterCallback two owners up, so a retry here continues
    // that attempt's count: a failure during attempt 2 requests attempt 3.
    XGRegisterCallback localXGRegisterCallback = this.owner.owner;
    XgPushInitializer.registerPushWithRetry(localXGRegisterCallback.owner, localXGRegisterCallback.retryCount + 1);
  }
  
  @Override
  public void onResult(TokenRegisterResult paramTokenRegisterResult)
  {
    if (paramTokenRegisterResult.isSuccess())
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("Register user token success: ");
      localStringBuilder.append(this.owner.token);
      Logger3.info("AppCore", localStringBuilder.toString());
      return;
    }
    // The same retry happens for a reply the server rejected, with its code and errMsg added to
    // the log.
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("Register user token failed: ");
    localStringBuilder.append(this.owner.token);
    localStringBuilder.append(". code: ");
    localStringBuilder.append(paramTokenRegisterResult.getCode());
    localStringBuilder.append(", errMsg: ");
    localStringBuilder.append(paramTokenRegisterResult.getErrMsg());
    Logger3.error("AppCore", localStringBuilder.toString());
    XGRegisterCallback localXGRegisterCallback = this.owner.owner;
    XgPushInitializer.registerPushWithRetry(localXGRegisterCallback.owner, localXGRegisterCallback.retryCount + 1);
  }
}
