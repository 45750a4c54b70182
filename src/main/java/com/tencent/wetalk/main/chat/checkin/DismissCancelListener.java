/*
 * Cancel handler that dismisses the check-in success dialog when its dialog is cancelled.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.content.DialogInterface;

final class DismissCancelListener implements DialogInterface.OnCancelListener {
    final CheckInSuccessDialog fragment;

    @Override
    public final void onCancel(DialogInterface dialog) {
        fragment.dismiss();
    }

    DismissCancelListener(CheckInSuccessDialog fragment) {
        this.fragment = fragment;
    }
}
