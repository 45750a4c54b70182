/*
 * Stateless dialog click listener that only dismisses the dialog that was clicked.
 */
package com.tencent.wetalk.channel;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Shared single instance; nothing is stored per dialog.
     */
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
