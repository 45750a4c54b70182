package com.tencent.wetalk.h5.monitor;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Sets the monitor's start time to -1. invoke always returns Unit.INSTANCE.
 */
final class AssetResetStartTask extends Lambda implements Function0 {
    AssetResetStartTask(AssetJSMonitorImpl monitor) {
        super(0);
        this.monitor = monitor;
    }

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
