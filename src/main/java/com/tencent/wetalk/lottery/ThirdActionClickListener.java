/*
 * Routes a click on any view to the activity companion's third action; a single stateless instance
 * serves every view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class ThirdActionClickListener implements View.OnClickListener {
    public static final ThirdActionClickListener INSTANCE = new ThirdActionClickListener();

    ThirdActionClickListener() {
    }

    @Override
    public final void onClick(View view) {
        LotteryMainActivity.Companion.onThirdActionClicked();
    }
}
