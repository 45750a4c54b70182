/*
 * Holds a LotteryOpenFragment and, on every click, calls its loadUsers, ignoring the clicked view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final LotteryOpenFragment dialog;

    RetryClickListener(LotteryOpenFragment lotteryOpenFragment) {
        this.dialog = lotteryOpenFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every click asks to join the lottery.
        this.dialog.loadUsers();
    }
}
