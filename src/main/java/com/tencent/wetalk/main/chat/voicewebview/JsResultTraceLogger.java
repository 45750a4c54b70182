/*
 * Shared callback that records each evaluateJavascript result through the app logger at info
 * level, not the Android debug log.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.smtt.sdk.ValueCallback;

import unnamed.Logger3;

final class JsResultTraceLogger<T> implements ValueCallback<String> {
    public static final JsResultTraceLogger INSTANCE;

    @Override
    public final void onReceiveValue(String it) {
        Logger3.info("evaluateJavascript", it);
    }

    JsResultTraceLogger() {
    }

    static {

        INSTANCE = new JsResultTraceLogger();
    }
}
