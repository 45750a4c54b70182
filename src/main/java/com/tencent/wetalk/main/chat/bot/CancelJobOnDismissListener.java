package com.tencent.wetalk.main.chat.bot;

import android.content.DialogInterface;

import kotlinx.coroutines.Q;
import kotlinx.coroutines.Job;

final class CancelJobOnDismissListener implements DialogInterface.OnDismissListener {
    final Q job;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // This runs on every dismissal, whatever closed the dialog.
        Job.a.a(job, null, 1, null);
    }

    CancelJobOnDismissListener(Q job) {
        this.job = job;
    }
}
