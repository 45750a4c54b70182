/*
 * Dismiss handler that cancels a coroutine job when its dialog goes away.
 */
package com.tencent.wetalk.main.chat.bot;

import android.content.DialogInterface;

import kotlinx.coroutines.Job;

final class CancelJobOnDismissListener implements DialogInterface.OnDismissListener {
    final Job job;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A null cause makes the coroutine library build its default cancellation exception.
        job.cancel((java.util.concurrent.CancellationException) null);
    }

    CancelJobOnDismissListener(Job job) {
        this.job = job;
    }
}
