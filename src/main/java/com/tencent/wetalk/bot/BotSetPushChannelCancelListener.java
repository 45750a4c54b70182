/*
 * Cancel button handler for the push-channel screen; it marks the result cancelled and closes that
 * activity.
 */
package com.tencent.wetalk.bot;

import android.app.Activity;
import android.view.View;

final class BotSetPushChannelCancelListener implements View.OnClickListener {
    final BotSetPushChannelActivity activity;

    BotSetPushChannelCancelListener(BotSetPushChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // AddBotToRoomActivity's onActivityResult drops a cancelled result.
        this.activity.setResult(Activity.RESULT_CANCELED);
        this.activity.finish();
    }
}
