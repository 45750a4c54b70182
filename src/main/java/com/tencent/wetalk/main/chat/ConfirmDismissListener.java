/*
 * Dialog listener whose click just dismisses the dialog; it has no fields, so one INSTANCE created
 * in the static block is shared by every caller.
 */
package com.tencent.wetalk.main.chat;

import android.content.DialogInterface;

final
class ConfirmDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    ConfirmDismissListener() {
    }

    static {
        ConfirmDismissListener listener = new ConfirmDismissListener();
        INSTANCE = listener;
    }

    public static final ConfirmDismissListener INSTANCE;
}
