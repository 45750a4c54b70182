/*
 * Shared stateless listener that closes the dialog whichever button was pressed, so one INSTANCE
 * serves every dialog.
 */
package com.tencent.wetalk.systemsettings;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
