/*
 * Dialog button handler that only dismisses the dialog it is called for, shared as a single
 * instance.
 */
package com.tencent.wetalk.main.friend;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * The listener holds no state, so this one instance can serve any number of dialogs.
     */
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
