/*
 * Defines a Kotlin no-argument function object that clears the WebView start time on the
 * AssetJSMonitorImpl it was built with.
 */
package com.tencent.wetalk.h5.monitor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AssetResetStartTask extends Lambda implements Function0 {
    AssetResetStartTask(AssetJSMonitorImpl monitor) {
        super(0);
        this.monitor = monitor;
    }

    /**
     * Writes -1, a value that is not positive, as the monitor's WebView start time.
     */
    public final void resetStartTime() {
        monitor.setWebViewStartTime(-1L);
    }

    @Override
    public Object invoke() {
        resetStartTime();
        return Unit.INSTANCE;
    }

    final AssetJSMonitorImpl monitor;
}
