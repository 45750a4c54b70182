/*
 * Shared stateless click listener: every tap calls LotteryMainActivity.Companion.d(), whatever
 * view was clicked.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class LotteryMainTapListener implements View.OnClickListener {
    public static final LotteryMainTapListener INSTANCE = new LotteryMainTapListener();

    @Override
    public final void onClick(View v) {
        LotteryMainActivity.Companion.d();
    }
}
