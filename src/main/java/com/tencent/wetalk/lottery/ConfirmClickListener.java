/*
 * Stateless singleton click handler: any tap closes the lottery page through the main activity's
 * companion, and the clicked view is ignored.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class ConfirmClickListener implements android.view.View.OnClickListener {
    public static final ConfirmClickListener INSTANCE = new ConfirmClickListener();

    @Override
    public final void onClick(View view) {
        LotteryMainActivity.Companion.closePage();
    }

    ConfirmClickListener() {
    }
}
