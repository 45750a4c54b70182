/*
 * Confirm handler for leaving a guild: it closes the dialog, then asks the room setting model,
 * reached through the owning ExitRoomClickListener's activity, to exit the guild.
 */
package com.tencent.wetalk.settings;

import android.content.DialogInterface;

final class LogoutDismissListener implements DialogInterface.OnClickListener {
    private final ExitRoomClickListener owner;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        this.owner.activity.getRoomSettingModel().exitGuild();
    }

    LogoutDismissListener(final ExitRoomClickListener owner) {
        this.owner = owner;
    }
}
