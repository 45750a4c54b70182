/*
 * A shared dialog click handler that only closes the dialog.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.content.DialogInterface;

final class DismissDialogListener
        implements DialogInterface.OnClickListener
{
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    public final void onClick(DialogInterface dialog, int which)
    {
        // The button index is ignored, so any button simply dismisses.
        dialog.dismiss();
    }
}
