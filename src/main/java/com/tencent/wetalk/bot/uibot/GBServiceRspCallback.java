/*
 * Shared, stateless ValueCallback that does nothing but log the string it receives under the
 * onGBServiceRsp debug tag.
 */
package com.tencent.wetalk.bot.uibot;

import android.util.Log;

import com.tencent.smtt.sdk.ValueCallback;

final class GBServiceRspCallback<T> implements ValueCallback<String> {
    public static final GBServiceRspCallback INSTANCE = new GBServiceRspCallback<>();

    @Override
    public final void onReceiveValue(String response) {
        Log.d("onGBServiceRsp", response);
    }
}
