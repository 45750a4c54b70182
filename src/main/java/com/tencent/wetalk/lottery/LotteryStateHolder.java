/*
 * A ViewEvent carrying one mutable CountdownFinishListener as its state, null until setState is
 * called.
 */
package com.tencent.wetalk.lottery;

import unnamed.ViewEvent;

public class LotteryStateHolder extends ViewEvent {

    private CountdownFinishListener state;

    public final CountdownFinishListener getState() {
        return this.state;
    }

    public final void setState(CountdownFinishListener countdownFinishListener) {
        this.state = countdownFinishListener;
    }
}
