package com.tencent.wetalk.bot;

import android.view.View;

final class BotSetPushChannelCancelListener implements View.OnClickListener {
    final BotSetPushChannelActivity activity;

    BotSetPushChannelCancelListener(BotSetPushChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 is RESULT_CANCELED, which AddBotToRoomActivity's onActivityResult drops.
        this.activity.setResult(0);
        this.activity.finish();
    }
}
