/*
 * Closes the dialog it was built with when the back key arrives and consumes that event; any other
 * key returns false, so the dialog handles it as usual.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    final Dialog dialog;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // The first back event of either action already dismisses.
        if (i != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        this.dialog.dismiss();
        return true;
    }

    BackKeyListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
