/*
 * Passes a click on the submit view straight to the create-room activity's onCommitClicked.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class CreateRoomSubmitClickListener implements View.OnClickListener {
    final CreateRoomActivity activity;

    CreateRoomSubmitClickListener(CreateRoomActivity createRoomActivity) {
        this.activity = createRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onCommitClicked();
    }
}
