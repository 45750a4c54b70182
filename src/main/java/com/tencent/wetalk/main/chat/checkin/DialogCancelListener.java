/*
 * Closes the check-in dialog fragment whenever its progress dialog is cancelled, whether by the
 * user or by showError, so no hidden dialog is left behind.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final CheckInDialogFragment fragment;

    DialogCancelListener(CheckInDialogFragment checkInDialogFragment) {
        this.fragment = checkInDialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.dismiss();
    }
}
