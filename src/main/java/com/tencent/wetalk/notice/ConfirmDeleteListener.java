/*
 * Dialog button handler that closes the confirmation dialog and then starts the notice deletion on
 * the detail screen it was built with.
 */
package com.tencent.wetalk.notice;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final NoticeDetailActivity activity;

    ConfirmDeleteListener(NoticeDetailActivity noticeDetailActivity) {
        this.activity = noticeDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is closed first, so it is already gone when the delete flow begins.
        dialogInterface.dismiss();
        this.activity.startDeleteFlow();
    }
}
