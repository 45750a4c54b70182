/*
 * A shared callback that takes a String result from the web view SDK and ignores it.
 */
package com.tencent.wetalk;

import com.tencent.smtt.sdk.ValueCallback;

final class NoOpValueCallback<T> implements ValueCallback<String> {
    public static final NoOpValueCallback instance = new NoOpValueCallback();

    @Override
    public final void onReceiveValue(String str) {
    }
}
