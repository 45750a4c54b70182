/*
 * Click listener that calls release() on the activity it holds; the clicked view plays no part.
 */
package com.tencent.wetalk.bot.uibot;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    final UIBotActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.release();
    }

    RefreshClickListener(UIBotActivity activity) {
        this.activity = activity;
    }
}
