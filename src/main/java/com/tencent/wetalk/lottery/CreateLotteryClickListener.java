/*
 * Stateless singleton, set on the create-lottery text of the open-after screen: a tap opens
 * lottery creation through the main activity's companion.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class CreateLotteryClickListener implements android.view.View.OnClickListener {
    public static final CreateLotteryClickListener INSTANCE = new CreateLotteryClickListener();

    @Override
    public final void onClick(View view) {
        LotteryMainActivity.Companion.openCreateLottery();
    }

    CreateLotteryClickListener() {
    }
}
