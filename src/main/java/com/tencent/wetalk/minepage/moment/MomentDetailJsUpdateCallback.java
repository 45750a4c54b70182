/*
 * Script-evaluation callback that takes no action beyond logging, at debug level, the
 * detail-update script it was built with next to the result string.
 */
package com.tencent.wetalk.minepage.moment;

import com.tencent.smtt.sdk.ValueCallback;

final class MomentDetailJsUpdateCallback<T> implements ValueCallback<String> {
    final String script;

    @Override
    public final void onReceiveValue(String str) {
        MomentFragment.getLogger().debug("evaluate update moment detail js = " + this.script + ", result = " + str);
    }

    MomentDetailJsUpdateCallback(String str) {
        this.script = str;
    }
}
