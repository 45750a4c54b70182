/*
 * Shared, stateless ValueCallback that only logs the string it is given under the webViewGoback
 * debug tag.
 */
package com.tencent.wetalk.bot.uibot;

import android.util.Log;

import com.tencent.smtt.sdk.ValueCallback;

final class GoBackCallback<T> implements ValueCallback<String> {
    public static final GoBackCallback INSTANCE = new GoBackCallback<>();

    @Override
    public final void onReceiveValue(String response) {
        Log.d("webViewGoback", response);
    }
}
