/*
 * Dismisses the clicked dialog and does nothing else; its single shared instance serves as the
 * cancel button of the delete confirmation.
 */
package com.tencent.wetalk.minepage.moment;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogClickListener instance = new CancelDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
