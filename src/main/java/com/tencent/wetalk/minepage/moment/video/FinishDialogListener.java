/*
 * A dialog click handler that closes the dialog and then the recording activity.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.content.DialogInterface;

final class FinishDialogListener
        implements DialogInterface.OnClickListener
{
    final VideoRecordActivity activity;

    public final void onClick(DialogInterface dialog, int which)
    {
        // The dialog is dismissed before finishing, whichever button was pressed.
        dialog.dismiss();
        activity.finish();
    }

    FinishDialogListener(VideoRecordActivity activity)
    {
        this.activity = activity;
    }
}
