/*
 * Stateless click listener shared through INSTANCE; any click calls
 * LotteryMainActivity.Companion.showRule, whatever view was clicked.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class ShowHelpClickListener implements View.OnClickListener {
    public static final ShowHelpClickListener INSTANCE = new ShowHelpClickListener();

    @Override
    public final void onClick(View it) {
        LotteryMainActivity.Companion.showRule();
    }

    ShowHelpClickListener() {
    }
}
