package com.tencent.wetalk.main.chat.bot;

import android.content.DialogInterface;

import kotlinx.coroutines.Q;
import kotlinx.coroutines.qa;

final class CancelJobOnDismissListener implements DialogInterface.OnDismissListener {
    final Q job;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // This runs on every dismissal, whatever closed the dialog.
        qa.a.a(job, null, 1, null);
    }

    CancelJobOnDismissListener(Q job) {
        this.job = job;
    }
}
