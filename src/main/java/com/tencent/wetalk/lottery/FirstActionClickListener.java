/*
 * Routes a click on any view to the activity companion's first action; the listener holds no
 * state.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class FirstActionClickListener implements View.OnClickListener {
    /**
     * A single shared instance is enough because onClick ignores the clicked view.
     */
    public static final FirstActionClickListener INSTANCE = new FirstActionClickListener();

    FirstActionClickListener() {
    }

    @Override
    public final void onClick(View view) {
        LotteryMainActivity.Companion.onFirstActionClicked();
    }
}
