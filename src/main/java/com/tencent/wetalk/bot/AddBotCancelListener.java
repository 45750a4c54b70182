/*
 * Click handler that closes the add-bot-to-room screen as cancelled.
 */
package com.tencent.wetalk.bot;

import android.app.Activity;
import android.view.View;

final class AddBotCancelListener implements View.OnClickListener {

    final AddBotToRoomActivity activity;

    @Override
    public final void onClick(View view) {
        // RESULT_CANCELED reports a cancel to the starting activity before finishing.
        this.activity.setResult(Activity.RESULT_CANCELED);
        // finish runs after setResult, so the result is set before the activity closes.
        this.activity.finish();
    }

    AddBotCancelListener(AddBotToRoomActivity addBotToRoomActivity) {
        this.activity = addBotToRoomActivity;
    }
}
