/*
 * Dialog button handler that dismisses the dialog and then finishes the modify screen it holds;
 * nothing is saved here.
 */
package com.tencent.wetalk.minepage.modify;

import android.content.DialogInterface;

final class DismissThenFinishListener implements DialogInterface.OnClickListener {
    DismissThenFinishListener(BaseModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }

    final BaseModifyActivity activity;
}
