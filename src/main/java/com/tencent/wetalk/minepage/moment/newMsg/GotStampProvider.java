/*
 * Supplies the read-up-to stamp from the launch intent, cached by the lazy property. The key
 * matches the one Launcher.start writes, and a missing extra gives 0.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GotStampProvider extends Lambda implements Function0 {
    final MomentMsgActivity activity;

    GotStampProvider(MomentMsgActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return readGotStamp();
    }

    public final long readGotStamp() {
        return this.activity.getIntent().getLongExtra("extra.got.stamp", 0L);
    }
}
