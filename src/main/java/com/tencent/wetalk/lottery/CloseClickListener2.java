/*
 * Stateless shared click handler: any tap, whichever view it comes from, closes the lottery page
 * through the lottery main activity's companion.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class CloseClickListener2 implements android.view.View.OnClickListener {
    public static final CloseClickListener2 INSTANCE = new CloseClickListener2();

    @Override
    public final void onClick(View view) {
        LotteryMainActivity.Companion.closePage();
    }

    CloseClickListener2() {
    }
}
