/*
 * Handles one registration attempt with the push SDK and carries that attempt's retryCount. On
 * failure it logs and calls registerPushWithRetry with retryCount + 1. On success it binds the
 * returned token to the current user id, and XGBindCallback handles the result.
 */
package com.tencent.wetalk.core;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import unnamed.Logger3;

class XGRegisterCallback
  implements XGIOperateCallback
{
  final XgPushInitializer owner;
  final int retryCount;
  
  XGRegisterCallback(XgPushInitializer paramXgPushInitializer, int paramInt)
  {
    this.owner = paramXgPushInitializer;
    this.retryCount = paramInt;
  }
  
  @Override
  public void onFail(Object paramObject, int paramInt, String paramString)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("XG regist failed: token=");
    localStringBuilder.append(paramObject);
    localStringBuilder.append(", errCode=");
    localStringBuilder.append(paramInt);
    localStringBuilder.append(", msg=");
    localStringBuilder.append(paramString);
    Logger3.error("AppCore", localStringBuilder.toString());
    XgPushInitializer.registerPushWithRetry(this.owner, this.retryCount + 1);
  }
  
  @Override
  public void onSuccess(Object paramObject, int paramInt)
  {
    // A null token is logged and dropped without a retry, unlike onFail, so registration stops at
    // this point.
    if (paramObject == null)
    {
      Logger3.error("AppCore", "XG registerPush failed, token is null");
      return;
    }
    // The user id is read once and passed to both bindAccount and XGBindCallback, so the id that
    // gets recorded is the same one that was bound.
    String localUserId = AppCore.getAuthManager().getUserId();
    XGPushManager.bindAccount(this.owner.getContext(), localUserId, new XGBindCallback(this, paramObject, localUserId));
  }
}
