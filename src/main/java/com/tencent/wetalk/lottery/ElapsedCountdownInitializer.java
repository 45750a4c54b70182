/*
 * Lazily builds a CountdownProducer whose ticks go to a CountdownTickListener bound to the detail
 * fragment.
 */
package com.tencent.wetalk.lottery;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 时间差倒计时
 */
final class ElapsedCountdownInitializer extends Lambda<CountdownProducer> implements Function0<CountdownProducer> {
    final LotteryDetailFragment fragment;

    @Override
    public final CountdownProducer invoke() {
        // The producer starts from elapsedRealtime, the device's monotonic time since boot, so
        // changing the wall clock does not move its starting point.
        CountdownProducer countdownProducer = new CountdownProducer(SystemClock.elapsedRealtime());
        countdownProducer.setTickListener(new CountdownTickListener(this));
        return countdownProducer;
    }

    ElapsedCountdownInitializer(LotteryDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
