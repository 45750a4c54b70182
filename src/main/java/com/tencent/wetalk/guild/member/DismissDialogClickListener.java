/*
 * Shared stateless handler, used through INSTANCE, that dismisses the dialog for any button; the
 * which argument is ignored.
 */
package com.tencent.wetalk.guild.member;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
