package com.tencent.wetalk.main.chat.bot;

import android.content.DialogInterface;

import kotlinx.coroutines.Deferred;

/**
 * On dismissal, the stored job is cancelled with no cause. The dialog argument is
 * ignored.
 */
final class JobCancelOnDismissListener implements DialogInterface.OnDismissListener {
   final Deferred job;

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.job.cancel((java.util.concurrent.CancellationException) null);
   }

   JobCancelOnDismissListener(Deferred job) {
      this.job = job;
   }
}
