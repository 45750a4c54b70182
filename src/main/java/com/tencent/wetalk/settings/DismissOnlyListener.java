/*
 * Stateless dialog button handler that only dismisses the dialog, shared through the single
 * INSTANCE created at class load.
 */
package com.tencent.wetalk.settings;

import android.content.DialogInterface;

final class DismissOnlyListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    public static final DismissOnlyListener INSTANCE;

    static {
        INSTANCE = new DismissOnlyListener();
    }
}
