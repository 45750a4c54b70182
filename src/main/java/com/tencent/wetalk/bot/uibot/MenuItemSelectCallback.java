/*
 * Shared, stateless ValueCallback that only logs each string it receives under the
 * onGBMenuItemSelect debug tag.
 */
package com.tencent.wetalk.bot.uibot;

import android.util.Log;

import com.tencent.smtt.sdk.ValueCallback;

final class MenuItemSelectCallback<T> implements ValueCallback<String> {
    public static final MenuItemSelectCallback INSTANCE = new MenuItemSelectCallback<>();

    @Override
    public final void onReceiveValue(String response) {
        Log.d("onGBMenuItemSelect", response);
    }
}
