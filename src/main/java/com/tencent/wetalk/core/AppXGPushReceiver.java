/*
 * Receives callbacks from the push SDK. onTextMessage is the only one that produces output: it
 * drops a null message, stops when the shared state reports app push as disabled, and otherwise
 * passes the message content to parseMessage. Only a non-null PushMessage reaches
 * NotificationHelper.showNotification. The click, show, register and unregister results are only
 * logged, and the account and tag results are ignored.
 */
package com.tencent.wetalk.core;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger3;

public class AppXGPushReceiver
  extends XGPushBaseReceiver
{
  /**
   * Static, so every receiver instance logs under the one "AppPush" tag.
   */
  private static Logger3.TaggedLogger logger = new Logger3.TaggedLogger("AppPush");
  
  /**
   * Returns null in four cases: null input, unparsable JSON, a missing key, or an empty title or
   * url. A null result means no notification is shown.
   */
  private PushMessage parseMessage(String paramString)
  {
    if (paramString == null) {
      return null;
    }
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString);
      PushMessage localPushMessage = new PushMessage();
      // The title is used both as the notification title and as its tag, so two messages with the
      // same title carry the same tag.
      localPushMessage.tag = localPushMessage.title = localJSONObject.getString("title");
      localPushMessage.content = localJSONObject.getString("description");
      localPushMessage.intentUri = localJSONObject.getString("url");
      // Only title and url must be non-empty; an empty description is accepted. For example,
      // {"title":"a","description":"","url":"x"} yields a message, while the same object with an
      // empty url is logged in full and discarded.
      if ((TextUtils.isEmpty(localPushMessage.tag)) || (TextUtils.isEmpty(localPushMessage.intentUri)))
      {
        Logger3.TaggedLogger localTaggedLogger = logger;
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("discard illegal message: ");
        localStringBuilder.append(paramString);
        localTaggedLogger.error(localStringBuilder.toString());
        return null;
      }
      return localPushMessage;
    }
    catch (JSONException localJSONException)
    {
      Logger3.TaggedLogger localTaggedLogger = logger;
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("parse content failed: ");
      localStringBuilder.append(localJSONException.getMessage());
      localTaggedLogger.error(localStringBuilder.toString());
    }
    return null;
  }
  
  @Override
  public void onDeleteAccountResult(Context paramContext, int paramInt, String paramString) {}
  
  @Override
  public void onDeleteTagResult(Context paramContext, int paramInt, String paramString) {}
  
  /**
   * Logs only; a click on a shown notification changes no state here.
   */
  @Override
  public void onNotificationClickedResult(Context paramContext, XGPushClickedResult paramXGPushClickedResult)
  {
    Logger3.TaggedLogger localTaggedLogger = logger;
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("onNotifactionClickedResult: ");
    localStringBuilder.append(paramXGPushClickedResult);
    localTaggedLogger.info(localStringBuilder.toString());
  }
  
  @Override
  public void onNotificationShowedResult(Context paramContext, XGPushShowedResult paramXGPushShowedResult)
  {
    Logger3.TaggedLogger localTaggedLogger = logger;
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("onNotifactionShowedResult: ");
    localStringBuilder.append(paramXGPushShowedResult);
    localTaggedLogger.info(localStringBuilder.toString());
  }
  
  @Override
  public void onRegisterResult(Context paramContext, int paramInt, XGPushRegisterResult paramXGPushRegisterResult)
  {
    Logger3.TaggedLogger localTaggedLogger = logger;
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("onRegisterResult: ");
    localStringBuilder.append(paramXGPushRegisterResult);
    localTaggedLogger.info(localStringBuilder.toString());
  }
  
  @Override
  public void onSetAccountResult(Context paramContext, int paramInt, String paramString) {}
  
  @Override
  public void onSetTagResult(Context paramContext, int paramInt, String paramString) {}
  
  @Override
  public void onTextMessage(Context paramContext, XGPushTextMessage paramXGPushTextMessage)
  {
    Logger3.TaggedLogger localTaggedLogger = logger;
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("onTextMessage: ");
    localStringBuilder.append(paramXGPushTextMessage);
    localTaggedLogger.info(localStringBuilder.toString());
    // The message is logged before this null check, so a null message still produces a log line.
    if (paramXGPushTextMessage == null) {
      return;
    }
    // The disabled flag is read for each incoming message, so changing it affects the next push
    // without registering again.
    if (AppCore.getSharedState().isAppPushDisabled())
    {
      logger.info("app push is disabled");
      return;
    }
    // Only the content text is parsed; the other fields of XGPushTextMessage are used only in the
    // log line above.
    PushMessage localPushMessage = parseMessage(paramXGPushTextMessage.getContent());
    if (localPushMessage != null) {
      NotificationHelper.showNotification(paramContext, localPushMessage);
    }
  }
  
  @Override
  public void onUnregisterResult(Context paramContext, int paramInt)
  {
    Logger3.TaggedLogger localTaggedLogger = logger;
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("onUnregisterResult: result=");
    localStringBuilder.append(paramInt);
    localTaggedLogger.info(localStringBuilder.toString());
  }
}
