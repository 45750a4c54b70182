/*
 * Click listener that calls release() on the activity it holds strongly; the clicked view is
 * ignored.
 */
package com.tencent.wetalk.bot.uibot;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    final UIBotActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.release();
    }

    CloseClickListener(UIBotActivity activity) {
        this.activity = activity;
    }
}
