/*
 * Dialog button handler that dismisses the dialog before finishing CreateMomentActivity, so the
 * dialog is closed before its activity goes away.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
    final CreateMomentActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.finish();
    }

    ExitConfirmListener(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }
}
