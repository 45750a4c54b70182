/*
 * Click listener that delegates to the activity's goBackOrClose(); the clicked view is not
 * consulted.
 */
package com.tencent.wetalk.bot.uibot;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    final UIBotActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.goBackOrClose();
    }

    ReloadClickListener(UIBotActivity activity) {
        this.activity = activity;
    }
}
