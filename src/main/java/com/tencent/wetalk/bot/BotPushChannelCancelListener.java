/*
 * Click handler that leaves the push-channel picker without choosing a channel.
 */
package com.tencent.wetalk.bot;

import android.app.Activity;
import android.view.View;

final class BotPushChannelCancelListener implements View.OnClickListener {

    final BotSetPushChannelActivity activity;

    @Override
    public final void onClick(View view) {
        // The caller sees a cancel.
        this.activity.setResult(Activity.RESULT_CANCELED);
        // Finishing after setResult returns the cancel code to the activity that started this one.
        this.activity.finish();
    }

    BotPushChannelCancelListener(BotSetPushChannelActivity botSetPushChannelActivity) {
        this.activity = botSetPushChannelActivity;
    }
}
