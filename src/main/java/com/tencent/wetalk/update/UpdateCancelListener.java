/*
 * Dialog button handler that dismisses the dialog before calling handleCancel with the activity's
 * isForce() result. The dialog and the cancel button therefore follow the same path.
 */
package com.tencent.wetalk.update;

import android.content.DialogInterface;

final class UpdateCancelListener implements DialogInterface.OnClickListener {
    final UpdateActivity activity;

    UpdateCancelListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.handleCancel(this.activity.isForce());
    }
}
