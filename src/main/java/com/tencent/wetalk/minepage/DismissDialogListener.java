/*
 * Stateless negative-button handler for the remove-member dialog; the single INSTANCE just
 * dismisses the clicked dialog.
 */
package com.tencent.wetalk.minepage;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
