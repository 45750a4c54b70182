/*
 * Dialog button listener that only dismisses its dialog; because it holds no state, one shared
 * INSTANCE is created when the class initializes.
 */
package com.tencent.wetalk.main;

import android.content.DialogInterface;

final
class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    DismissDialogListener() {
    }

    static {
        DismissDialogListener listener = new DismissDialogListener();
        INSTANCE = listener;
    }

    public static final DismissDialogListener INSTANCE;
}
