/*
 * Routes a click on any view to the activity companion's second action; a single stateless
 * instance serves every view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class SecondActionClickListener implements View.OnClickListener {
    public static final SecondActionClickListener INSTANCE = new SecondActionClickListener();

    SecondActionClickListener() {
    }

    @Override
    public final void onClick(View view) {
        LotteryMainActivity.Companion.onSecondActionClicked();
    }
}
