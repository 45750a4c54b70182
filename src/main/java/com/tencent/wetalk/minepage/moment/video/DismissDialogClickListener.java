/*
 * Dialog button handler that only dismisses the dialog. It holds no state, so the single INSTANCE
 * can be shared by every dialog.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
