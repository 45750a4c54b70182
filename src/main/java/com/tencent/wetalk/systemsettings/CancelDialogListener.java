/*
 * A shared, stateless button listener that only dismisses the dialog that fired it, whatever
 * button id it receives.
 */
package com.tencent.wetalk.systemsettings;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {


    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    public static final CancelDialogListener INSTANCE;

    CancelDialogListener() {
    }

    static {
        // One instance can serve every dialog because the listener holds no state.
        CancelDialogListener instance = new CancelDialogListener();
        INSTANCE = instance;
    }
}
