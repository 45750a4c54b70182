/*
 * Confirm-button handler that dismisses the dialog first, then asks the parent's activity model to
 * exit the room, passing an ExitRoomCallback built on this listener.
 */
package com.tencent.wetalk.minepage;

import android.content.DialogInterface;

final class LogoutConfirmClickListener implements DialogInterface.OnClickListener {

    final ExitRoomClickListener parent;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.parent.activity.getModel().exitRoom(new ExitRoomCallback(this));
    }

    LogoutConfirmClickListener(ExitRoomClickListener parent) {
        this.parent = parent;
    }
}
