/*
 * Shared, stateless ValueCallback that only writes the string it receives to the debug log under
 * the onBotInfoToH5 tag.
 */
package com.tencent.wetalk.bot.uibot;

import android.util.Log;

import com.tencent.smtt.sdk.ValueCallback;

final class BotInfoLogCallback<T> implements ValueCallback<String> {
    public static final BotInfoLogCallback INSTANCE = new BotInfoLogCallback<>();

    @Override
    public final void onReceiveValue(String response) {
        Log.d("onBotInfoToH5", response);
    }
}
