/*
 * Stateless dialog button handler shared through the single INSTANCE; it dismisses the dialog
 * whichever button was pressed.
 */
package com.tencent.wetalk.guild.member;

import android.content.DialogInterface;

final class CloseDialogClickListener implements DialogInterface.OnClickListener {
    public static final CloseDialogClickListener INSTANCE = new CloseDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
