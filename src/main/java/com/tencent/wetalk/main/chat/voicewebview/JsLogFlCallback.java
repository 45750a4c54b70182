/*
 * Sends each JavaScript evaluation result to AppLog.debug under the evaluateJavascript tag,
 * instead of to android.util.Log.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.smtt.sdk.ValueCallback;

import unnamed.AppLog;

final class JsLogFlCallback<T> implements ValueCallback<String> {
   public static final JsLogFlCallback INSTANCE = new JsLogFlCallback();

   public final void onReceiveValue(String value) {
      AppLog.debug("evaluateJavascript", value);
   }
}
