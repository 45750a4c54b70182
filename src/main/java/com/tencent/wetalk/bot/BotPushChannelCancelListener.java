package com.tencent.wetalk.bot;

import android.view.View;

final class BotPushChannelCancelListener implements View.OnClickListener {

    final BotSetPushChannelActivity activity;

    @Override
    public final void onClick(View view) {
        // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancel.
        this.activity.setResult(0);
        this.activity.finish();
    }

    BotPushChannelCancelListener(BotSetPushChannelActivity botSetPushChannelActivity) {
        this.activity = botSetPushChannelActivity;
    }
}
