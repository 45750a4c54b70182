/*
 * A shared, stateless button listener that only dismisses its dialog, whatever button id it
 * receives.
 */
package com.tencent.wetalk.systemsettings;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }


    public static final DismissDialogListener INSTANCE;

    DismissDialogListener() {
    }

    static {
        // A single instance suffices because the listener keeps no fields.
        DismissDialogListener instance = new DismissDialogListener();
        INSTANCE = instance;
    }
}
