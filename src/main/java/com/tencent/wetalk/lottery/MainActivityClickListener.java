/*
 * Calls LotteryMainActivity.Companion.showCreate whatever view was clicked; one shared INSTANCE
 * serves every view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class MainActivityClickListener implements View.OnClickListener {
    public static final MainActivityClickListener INSTANCE = new MainActivityClickListener();

    @Override
    public final void onClick(View it) {
        LotteryMainActivity.Companion.showCreate();
    }

    MainActivityClickListener() {
    }
}
