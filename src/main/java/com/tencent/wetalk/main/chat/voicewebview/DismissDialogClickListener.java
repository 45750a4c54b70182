/*
 * Closes the dialog on any button click and does nothing else. Because it keeps no state, the one
 * shared instance serves as the negative action of the delete dialog.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener instance = new DismissDialogClickListener();

    DismissDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
