/*
 * Shared stateless click listener: every tap, whatever the view, calls
 * LotteryMainActivity.Companion.showHistory() through the single INSTANCE.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class LotteryMainTapListenerDuplicate implements View.OnClickListener {
    public static final LotteryMainTapListenerDuplicate INSTANCE = new LotteryMainTapListenerDuplicate();

    @Override
    public final void onClick(View v) {
        LotteryMainActivity.Companion.showHistory();
    }
}
