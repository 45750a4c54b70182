/*
 * Stateless dialog button handler that only dismisses the dialog. The single static instance can
 * be shared by any button that just needs to close its dialog.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener instance = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
