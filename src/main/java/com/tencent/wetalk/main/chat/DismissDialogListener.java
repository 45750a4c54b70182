/*
 * Stateless click handler whose only action is dismissing the dialog it is attached to, shared
 * through INSTANCE rather than new copies.
 */
package com.tencent.wetalk.main.chat;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
