/*
 * Tick listener that ignores the remaining time and has the fragment behind its
 * ElapsedCountdownInitializer reload lottery state on every tick.
 */
package com.tencent.wetalk.lottery;

public final class CountdownTickListener implements CountdownProducer.TickListener {
    final ElapsedCountdownInitializer controller;

    @Override
    public void onTick(long countdownMilli) {
        LotteryDetailFragment.access$loadLotteryState(this.controller.fragment);
    }

    CountdownTickListener(ElapsedCountdownInitializer controller) {
        this.controller = controller;
    }
}
