/*
 * Stateless singleton click handler that opens the create-lottery screen through the lottery main
 * activity's companion, whatever view fired it.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class CreateLotteryButtonListener implements android.view.View.OnClickListener {
    public static final CreateLotteryButtonListener INSTANCE = new CreateLotteryButtonListener();

    @Override
    public final void onClick(View view) {
        LotteryMainActivity.Companion.openCreateLottery();
    }

    CreateLotteryButtonListener() {
    }
}
