/*
 * Stateless singleton set on the lottery record label: a tap opens the lottery record screen
 * through the main activity's companion.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class LotteryRecordClickListener implements View.OnClickListener {
    public static final LotteryRecordClickListener INSTANCE = new LotteryRecordClickListener();

    LotteryRecordClickListener() {
    }

    @Override
    public final void onClick(View view) {
        LotteryMainActivity.Companion.openLotteryRecord();
    }
}
