/*
 * Shared stateless back-button handler; each click calls LotteryMainActivity's companion back()
 * and ignores the view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    public static final BackClickListener INSTANCE = new BackClickListener();

    BackClickListener() {
    }

    @Override
    public final void onClick(View it) {
        LotteryMainActivity.Companion.back();
    }
}
