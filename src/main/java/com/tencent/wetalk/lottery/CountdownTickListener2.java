/*
 * Converts each countdown tick into whole seconds and passes them to the controller held by its
 * ServerCountdownInitializer.
 */
package com.tencent.wetalk.lottery;

public final class CountdownTickListener2 implements CountdownProducer.TickListener {
    final ServerCountdownInitializer initializer;

    CountdownTickListener2(ServerCountdownInitializer serverCountdownInitializer) {
        this.initializer = serverCountdownInitializer;
    }

    @Override
    public void onTick(long millis) {
        // Integer division truncates toward zero, so 4999 ms shows as 4 seconds and anything under
        // 1000 ms shows as 0.
        LotteryOpenBeforeController.updateCountdownOf(this.initializer.controller, (int) (millis / 1000));
    }
}
