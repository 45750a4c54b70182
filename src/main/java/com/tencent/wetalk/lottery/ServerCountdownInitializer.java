/*
 * Lazily builds a CountdownProducer started from the lottery's reported current time, with ticks
 * forwarded through CountdownTickListener2.
 */
package com.tencent.wetalk.lottery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 服务器时间戳倒计时
 */
final class ServerCountdownInitializer extends Lambda<CountdownProducer> implements Function0<CountdownProducer> {
    final LotteryOpenBeforeController controller;

    @Override
    public final CountdownProducer invoke() {
        // Multiplying by a long 1000 keeps the arithmetic in long and turns seconds into
        // milliseconds. Example: 1,700,000,000 becomes 1,700,000,000,000.
        CountdownProducer countdownProducer = new CountdownProducer(LotteryOpenBeforeController.lotteryInfoOf(this.controller).getCurrentTime() * ((long) 1000));
        countdownProducer.setTickListener(new CountdownTickListener2(this));
        return countdownProducer;
    }

    ServerCountdownInitializer(LotteryOpenBeforeController lotteryOpenBeforeController) {
        super(0);
        this.controller = lotteryOpenBeforeController;
    }
}
