/*
 * Dialog button handler that dismisses the dialog first and then finishes the VideoRecordActivity,
 * whichever button index was pressed.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final VideoRecordActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.finish();
    }

    ExitDialogClickListener(VideoRecordActivity videoRecordActivity) {
        this.activity = videoRecordActivity;
    }
}
