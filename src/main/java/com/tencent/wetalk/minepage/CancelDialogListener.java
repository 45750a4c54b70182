/*
 * Stateless negative-button handler for the ban dialog; its single INSTANCE only dismisses the
 * clicked dialog.
 */
package com.tencent.wetalk.minepage;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
