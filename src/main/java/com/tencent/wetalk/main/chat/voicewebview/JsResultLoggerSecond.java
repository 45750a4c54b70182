/*
 * Single shared callback that writes the string returned by an evaluateJavascript call to the
 * Android debug log under a fixed tag.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.util.Log;

import com.tencent.smtt.sdk.ValueCallback;

final class JsResultLoggerSecond<T> implements ValueCallback<String> {
    public static final JsResultLoggerSecond INSTANCE;


    @Override
    public final void onReceiveValue(String it) {
        Log.d("evaluateJavascript", it);
    }

    JsResultLoggerSecond() {
    }

    static {

        INSTANCE = new JsResultLoggerSecond();
    }
}
