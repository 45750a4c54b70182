/*
 * Dialog button handler that only dismisses the dialog; it holds no state, so the single shared
 * INSTANCE serves every dialog.
 */
package com.tencent.wetalk.minepage.modify;

import android.content.DialogInterface;

final class DismissOnlyListener implements DialogInterface.OnClickListener {
    DismissOnlyListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final DismissOnlyListener INSTANCE = new DismissOnlyListener();
}
