/*
 * Stateless dialog button listener that only dismisses its dialog, so the single shared instance
 * can be reused for any dialog.
 */
package com.tencent.wetalk.minepage;

import android.content.DialogInterface;

final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final DismissDialogListener2 instance = new DismissDialogListener2();
}
