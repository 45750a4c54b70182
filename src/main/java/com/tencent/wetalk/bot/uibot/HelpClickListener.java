/*
 * Click listener that, like the close button's, only calls release() on its activity and ignores
 * the view.
 */
package com.tencent.wetalk.bot.uibot;

import android.view.View;

public final class HelpClickListener implements View.OnClickListener {
    final UIBotActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.release();
    }

    HelpClickListener(UIBotActivity activity) {
        this.activity = activity;
    }
}
