/*
 * Shared stateless close-button handler; each click calls LotteryMainActivity's companion
 * finishLottery() and ignores the view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    public static final CloseClickListener INSTANCE = new CloseClickListener();

    CloseClickListener() {
    }

    @Override
    public final void onClick(View it) {
        LotteryMainActivity.Companion.finishLottery();
    }
}
