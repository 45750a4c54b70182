/*
 * Stateless dialog button handler that only closes the dialog; it has no fields, so one shared
 * INSTANCE serves every caller.
 */
package com.tencent.wetalk.notice;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
