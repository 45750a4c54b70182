package com.tencent.wetalk.lottery;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final LotteryOpenBeforeController dialog;

    RetryClickListener(LotteryOpenBeforeController lotteryOpenBeforeController) {
        this.dialog = lotteryOpenBeforeController;
    }

    @Override
    public final void onClick(View view) {
        // Every click reloads the lottery detail.
        LotteryOpenBeforeController.loadLotteryDetailOf(this.dialog);
    }
}
