/*
 * Receives the result of a JavaScript evaluation and writes it to the Android debug log under the
 * evaluateJavascript tag.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.util.Log;

import com.tencent.smtt.sdk.ValueCallback;

final class JsLogCallback1<T> implements ValueCallback<String> {
   public static final JsLogCallback1 INSTANCE = new JsLogCallback1();

   public final void onReceiveValue(String value) {
      Log.d("evaluateJavascript", value);
   }
}
