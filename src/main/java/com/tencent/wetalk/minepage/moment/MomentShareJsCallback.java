/*
 * Logs each script run in the moment web view after a share event, along with the result string
 * the page returned.
 */
package com.tencent.wetalk.minepage.moment;

import com.tencent.smtt.sdk.ValueCallback;

final class MomentShareJsCallback<T> implements ValueCallback<String> {
    final String script;

    @Override
    public final void onReceiveValue(String str) {
        MomentFragment.getLogger().info("evaluate update moment share js = " + this.script + ", result = " + str);
    }

    MomentShareJsCallback(String str) {
        this.script = str;
    }
}
