/*
 * Shared callback that accepts a string result and ignores it, for calls that require some
 * callback.
 */
package com.tencent.wetalk;

import com.tencent.smtt.sdk.ValueCallback;

final class EmptyValueCallback<T> implements ValueCallback<String> {
    public static final EmptyValueCallback INSTANCE = new EmptyValueCallback();

    EmptyValueCallback() {
    }

    @Override
    public final void onReceiveValue(String str) {
    }
}
