/*
 * Cancels the wrapped Deferred when the dialog it listens to is dismissed; the null argument
 * supplies no custom cancellation exception.
 */
package com.tencent.wetalk.main.chat.bot;

import android.content.DialogInterface;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

final class DismissJobCanceller implements DialogInterface.OnDismissListener {
    final Deferred job;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        job.cancel((java.util.concurrent.CancellationException) null);
    }

    DismissJobCanceller(Deferred job) {
        this.job = job;
    }
}
