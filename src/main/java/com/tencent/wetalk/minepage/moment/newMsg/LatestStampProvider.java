/*
 * Supplies the latest stamp from the launch intent, cached by the lazy property and used to pin
 * the first page. The key matches Launcher.start, and a missing extra gives 0.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LatestStampProvider extends Lambda implements Function0 {
    final MomentMsgActivity activity;

    LatestStampProvider(MomentMsgActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return readLatestStamp();
    }

    public final long readLatestStamp() {
        return this.activity.getIntent().getLongExtra("extra.latest.stamp", 0L);
    }
}
