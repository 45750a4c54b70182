/*
 * Dialog button handler that closes the dialog and then starts the download in the update
 * activity. It ignores which button fired.
 */
package com.tencent.wetalk.update;

import android.content.DialogInterface;

final class UpdateDialogListener implements DialogInterface.OnClickListener {
    final UpdateActivity activity;

    UpdateDialogListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startDownload();
    }
}
