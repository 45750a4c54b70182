/*
 * Shared stateless exit handler; each click calls LotteryMainActivity's companion postFinish() and
 * ignores the clicked view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {

    public static final ExitClickListener INSTANCE = new ExitClickListener();

    ExitClickListener() {
    }

    @Override
    public final void onClick(View it) {
        LotteryMainActivity.Companion.postFinish();
    }
}
