package com.tencent.wetalk.bot;

import android.view.View;

final class AddBotCancelListener implements View.OnClickListener {

    final AddBotToRoomActivity activity;

    @Override
    public final void onClick(View view) {
        // Result 0 (RESULT_CANCELED) reports a cancel to the starting activity before finishing.
        this.activity.setResult(0);
        this.activity.finish();
    }

    AddBotCancelListener(AddBotToRoomActivity addBotToRoomActivity) {
        this.activity = addBotToRoomActivity;
    }
}
