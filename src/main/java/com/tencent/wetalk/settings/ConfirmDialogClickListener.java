/*
 * Closes the clicked dialog, then exits the room through the room setting model of the owner's
 * activity; which is never checked, so any button using this listener exits.
 */
package com.tencent.wetalk.settings;

import android.content.DialogInterface;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final ExitRoomClickListener  owner;

    ConfirmDialogClickListener(ExitRoomClickListener  owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.owner.activity.getRoomSettingModel().exitRoom();
    }
}
