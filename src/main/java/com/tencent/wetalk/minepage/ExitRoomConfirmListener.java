/*
 * Confirm handler for the exit-room dialog: it dismisses the dialog, then asks the settings
 * screen's model to leave the room.
 */
package com.tencent.wetalk.minepage;

import android.content.DialogInterface;

final class ExitRoomConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // activity is the click listener here, and its own activity field reaches the settings
        // screen; ExitRoomCallback receives the outcome.
        activity.activity.getModel().exitRoom(new ExitRoomCallback(this));
    }

    ExitRoomConfirmListener(ExitRoomClickListener clickListener) {
        activity = clickListener;
    }

    final ExitRoomClickListener activity;
}
