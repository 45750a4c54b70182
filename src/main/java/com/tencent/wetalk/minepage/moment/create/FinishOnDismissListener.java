/*
 * Dialog button handler that dismisses the dialog and then finishes the activity, so the dialog is
 * closed before the screen goes; the button index is not used.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.content.DialogInterface;

final class FinishOnDismissListener implements DialogInterface.OnClickListener {
    final CreateMomentActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        dialog.dismiss();
        this.activity.finish();
    }

    FinishOnDismissListener(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }
}
