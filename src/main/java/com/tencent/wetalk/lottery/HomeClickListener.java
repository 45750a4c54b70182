/*
 * Shared stateless home-button handler; each click calls LotteryMainActivity's companion
 * postBack() and ignores the view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class HomeClickListener implements View.OnClickListener {
    public static final HomeClickListener INSTANCE = new HomeClickListener();

    HomeClickListener() {
    }

    @Override
    public final void onClick(View it) {
        LotteryMainActivity.Companion.postBack();
    }
}
