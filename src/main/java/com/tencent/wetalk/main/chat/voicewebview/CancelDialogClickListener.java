/*
 * Dismisses the dialog whichever button was pressed. The one shared instance keeps no state, so
 * any dialog can reuse it.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogClickListener instance = new CancelDialogClickListener();

    CancelDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
