/*
 * Script-evaluation callback that only writes a debug log line pairing the moment-update script it
 * was given with the returned result string.
 */
package com.tencent.wetalk.minepage.moment;

import com.tencent.smtt.sdk.ValueCallback;

final class MomentJsUpdateCallback<T> implements ValueCallback<String> {
    final String script;

    @Override
    public final void onReceiveValue(String str) {
        MomentFragment.getLogger().debug("evaluate update moment js = " + this.script + ", result = " + str);
    }

    MomentJsUpdateCallback(String str) {
        this.script = str;
    }
}
