/*
 * A shared, stateless dialog button handler that closes the dialog, whichever button index is
 * passed.
 */
package com.tencent.wetalk.guild.member;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
