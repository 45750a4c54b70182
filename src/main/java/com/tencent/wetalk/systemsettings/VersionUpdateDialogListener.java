/*
 * Dialog button handler that closes the dialog first and then starts the download in the version
 * update activity, whichever button was pressed.
 */
package com.tencent.wetalk.systemsettings;

import android.content.DialogInterface;

final class VersionUpdateDialogListener implements DialogInterface.OnClickListener {
    final VersionUpdateActivity activity;

    VersionUpdateDialogListener(VersionUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startDownload();
    }
}
