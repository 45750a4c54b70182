/*
 * Kotlin no-argument function object that clears the WebView start time on the WebJSMonitorImpl it
 * was built with.
 */
package com.tencent.wetalk.h5.monitor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class WebResetStartTask extends Lambda implements Function0 {
    WebResetStartTask(WebJSMonitorImpl monitor) {
        super(0);
        this.monitor = monitor;
    }

    public final void resetStartTime() {
        // The -1 written here makes later sendMonitorData calls on that monitor return at their
        // start-time check.
        monitor.setWebViewStartTime(-1L);
    }

    @Override
    public Object invoke() {
        resetStartTime();
        return Unit.INSTANCE;
    }

    final WebJSMonitorImpl monitor;
}
