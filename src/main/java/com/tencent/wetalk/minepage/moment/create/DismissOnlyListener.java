/*
 * Dialog button handler that only dismisses the dialog; one shared stateless instance serves every
 * dialog, and the button index is not used.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.content.DialogInterface;

final class DismissOnlyListener implements DialogInterface.OnClickListener {
    public static final DismissOnlyListener INSTANCE = new DismissOnlyListener();

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        dialog.dismiss();
    }
}
