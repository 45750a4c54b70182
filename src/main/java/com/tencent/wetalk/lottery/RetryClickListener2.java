/*
 * Retry-button handler that makes the history fragment request its history again.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class RetryClickListener2 implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        owner.requestHistory();
    }

    final LotteryHistoryFragment owner;

    RetryClickListener2(LotteryHistoryFragment owner) {
        this.owner = owner;
    }
}
