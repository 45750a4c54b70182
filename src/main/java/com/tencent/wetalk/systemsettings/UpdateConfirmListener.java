/*
 * Dialog button listener that closes the dialog, then starts the version download in
 * VersionUpdateActivity, whatever button id it receives.
 */
package com.tencent.wetalk.systemsettings;

import android.content.DialogInterface;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int any) {
        // The dialog is dismissed before startDownload runs, so it is gone whatever the download
        // call does.
        dialog.dismiss();
        activity.startDownload();
    }

    UpdateConfirmListener(VersionUpdateActivity activity) {
        this.activity = activity;
    }

    final VersionUpdateActivity activity;
}
