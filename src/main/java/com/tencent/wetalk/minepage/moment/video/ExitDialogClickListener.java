package com.tencent.wetalk.minepage.moment.video;

import android.content.DialogInterface;

/**
 * Confirms exit: the dialog closes first, then the activity finishes.
 */
final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final VideoRecordActivity this$0;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.this$0.finish();
    }

    ExitDialogClickListener(VideoRecordActivity videoRecordActivity) {
        this.this$0 = videoRecordActivity;
    }
}
